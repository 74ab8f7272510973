/*
 * Each instance fixes one behaviour through caseIndex when it is built, and every later invoke
 * applies that behaviour to its single argument. Each branch casts the argument to the type its
 * case expects, so an argument of the wrong type throws ClassCastException. Some cases turn a
 * model into a key or string, some fill in a builder passed as the argument and return Unit, and
 * two look up serializers for a KClass. Indices outside 0–28, including negative ones, all fall to
 * the last branch.
 */
package app.stream2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.common.lastExitReason
import app.livestream.LiveExitReason
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.UtilsKt
import io.github.jan.supabase.auth.mfa.MfaApi
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.network.KtorSupabaseHttpClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.request.RpcRequestBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializerOrNull
import tv.privelor.appspace.data.model.BookableSession
import tv.privelor.appspace.data.model.MoveExercise
import tv.privelor.appspace.data.model.MoveReview
import tv.privelor.appspace.data.model.MusicAlbum
import tv.privelor.appspace.data.model.MusicProduct
import tv.privelor.appspace.data.model.MusicTourDate
import tv.privelor.appspace.data.model.SessionBooking

/** Key selectors, builders and callbacks, picked by [caseIndex]. */
class IdMapper(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The opt-in covers serializerOrNull on a KClass, and the suppression covers the casts to
     * generic types such as List<MusicProduct>, Pair and KClass<Any>, which are not checked at
     * runtime.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> (value as MoveReview).id
        1 -> (value as BookableSession).id
        // The prefix keeps these keys apart from plain ids: an exercise with id 42 yields "ex_42".
        2 -> "ex_" + (value as MoveExercise).id
        3 -> (value as SessionBooking).id
        // Cases 1 and 4 return the same value, and so do cases 6 and 8.
        4 -> (value as BookableSession).id
        5 -> "album_" + (value as MusicAlbum).id
        6 -> (value as MusicTourDate).id
        // The key comes from the first product only, and first() throws NoSuchElementException on
        // an empty list.
        7 -> (value as List<MusicProduct>).first().id
        8 -> (value as MusicTourDate).id
        9 -> {
            // This writes shared state in lastExitReason rather than computing a result, so code
            // that reads lastExitReason sees the value from the last call.
            lastExitReason = value as LiveExitReason
            Unit
        }
        10 -> {
            // Eleven destinations are registered on the given builder, each route paired with its
            // screen from NavHostScreens.
            val builder = value as NavGraphBuilder
            builder.composable(FirstRoute.route, content = NavHostScreens.firstScreen)
            builder.composable(SecondRoute.route, content = NavHostScreens.secondScreen)
            builder.composable(ThirdRoute.route, content = NavHostScreens.thirdScreen)
            builder.composable(FourthRoute.route, content = NavHostScreens.fourthScreen)
            builder.composable(FifthRoute.route, content = NavHostScreens.fifthScreen)
            builder.composable(SixthRoute.route, content = NavHostScreens.sixthScreen)
            builder.composable(SeventhRoute.route, content = NavHostScreens.seventhScreen)
            builder.composable(EighthRoute.route, content = NavHostScreens.eighthScreen)
            builder.composable(NinthRoute.route, content = NavHostScreens.ninthScreen)
            builder.composable(TenthRoute.route, content = NavHostScreens.tenthScreen)
            builder.composable(EleventhRoute.route, content = NavHostScreens.eleventhScreen)
            Unit
        }
        11 -> {
            // Destructuring gives a plain join with no escaping: ("page", "2") becomes "page=2".
            val (key, pairValue) = value as Pair<String, String>
            "$key=$pairValue"
        }
        12 -> {
            val kClass = value as KClass<Any>
            // A direct serializer lookup comes first. Only when that yields null and ec.b0_2.i
            // accepts the class is a PolymorphicSerializer built; otherwise the result is null.
            kClass.serializerOrNull() ?: if (ec.b0_2.i(kClass)) PolymorphicSerializer(kClass) else null
        }
        13 -> {
            val kClass = value as KClass<Any>
            val serializer: KSerializer<Any>? =
                kClass.serializerOrNull() ?: if (ec.b0_2.i(kClass)) PolymorphicSerializer(kClass) else null
            // The same lookup as case 12, wrapped with nullable so the serializer also accepts
            // null. It stays null when no serializer was found.
            serializer?.nullable
        }
        14 -> {
            // Only the type is checked here, and no elements are added.
            value as ClassSerialDescriptorBuilder
            Unit
        }
        15 -> (value as d9.c_2).q
        16 -> {
            val builder = value as ClassSerialDescriptorBuilder
            // The elements' indices in the descriptor follow the order of these calls, 0 to 4 from
            // JsonPrimitive to JsonArray.
            builder.element("JsonPrimitive", fc.q_2(S7.b_2(9)))
            builder.element("JsonNull", fc.q_2(S7.b_2(10)))
            builder.element("JsonLiteral", fc.q_2(S7.b_2(11)))
            builder.element("JsonObject", fc.q_2(S7.b_2(12)))
            builder.element("JsonArray", fc.q_2(S7.b_2(13)))
            Unit
        }
        17 -> {
            val entry = value as Map.Entry<String, JsonElement>
            val builder = StringBuilder()
            // The key is written into the builder through gc.M_2.a before the ':', and the value's
            // toString follows it.
            gc.M_2.a(entry.key, builder)
            builder.append(':').append(entry.value).toString()
        }
        // Index 0 holds the whole match and each group follows in order; a group that did not take
        // part gives an empty string.
        18 -> (value as MatchResult).groupValues
        // Only "" gives true; a string of spaces gives false.
        19 -> (value as String).isEmpty()
        // The safe calls give null when the argument or its C is null.
        20 -> (value as O7.o_2?)?.C?.s
        21 -> (value as i8.n_2).d
        22 -> SupabaseClientBuilder.a(value as JsonBuilder)
        23 -> SupabaseClientBuilder.c(value)
        24 -> UtilsKt.a(value as JsonBuilder)
        25 -> MfaApi.DefaultImpls.a(value)
        26 -> OTP.a(value as OTP.Config)
        27 -> KtorSupabaseHttpClient.c(value as ContentNegotiationConfig)
        // Cases 22–28 and the else branch return whatever the named library member returns; case
        // 23 passes the argument on without a cast.
        28 -> Postgrest.DefaultImpls.b(value as RpcRequestBuilder)
        else -> Postgrest.DefaultImpls.a(value as RpcRequestBuilder)
    }
}

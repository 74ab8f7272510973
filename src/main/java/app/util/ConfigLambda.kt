/*
 * A single Function1 class serves as several small callbacks: caseIndex is fixed at construction
 * and picks the branch that invoke runs on its one argument. Some branches compute a value from
 * the target. Others change a configuration builder and return Unit. Case 6 builds a case 7
 * instance and case 8 builds a case 9 instance, so those indexes must keep their meaning. Each
 * branch casts target to the type it expects, so a wrong type throws ClassCastException, and a
 * null throws NullPointerException except in case 9.
 */
package app.util

import Ab.j_2
import Ab.t_2
import app.qualenix.QualeNixScreens
import app.selection.SelectionFlow
import app.stream.StreamState
import app.stream.StreamStateActive
import app.ui.UiState
import fc.JsonBuilder
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestKt
import io.ktor.http.URLBuilder
import io.ktor.http.auth.HttpAuthHeaderKt
import j5.f_2
import java.util.concurrent.TimeUnit
import kc.q_2
import l3.NavArgumentBuilder
import l3.NavOptionsBuilder
import l3.a0_2
import lc.b_2

class ConfigLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(target: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val request = target as HttpRequestBuilder
                return BuildersJvmKt.b(request)
            }
            1 -> {
                val urlBuilder = target as URLBuilder
                return HttpRequestKt.b(urlBuilder)
            }
            2 -> {
                val urlBuilder = target as URLBuilder
                return HttpRequestKt.a(urlBuilder)
            }
            3 -> {
                val header = target as j_2
                return HttpAuthHeaderKt.a(header)
            }
            4 -> {
                val state = target as StreamState
                // This returns true only for the StreamStateActive subtype and false for any other
                // StreamState.
                return state is StreamStateActive
            }
            5 -> {
                val jsonBuilder = target as JsonBuilder
                // The flags are written straight onto the caller's JsonBuilder, and the only
                // result is Unit.
                jsonBuilder.c = true
                jsonBuilder.d = true
                jsonBuilder.a = true
                jsonBuilder.g = true
                jsonBuilder.b = false
                return Unit as Any
            }
            6 -> {
                val okHttpConfig = target as OkHttpConfig
                @Suppress("UNCHECKED_CAST")
                okHttpConfig.config(ConfigLambda(7) as q_2.() -> Unit)
                return Unit as Any
            }
            7 -> {
                val engine = target as q_2
                // Each value is a count paired with TimeUnit.SECONDS: 15, 30, 15 and 20 seconds
                // through b_2.b, plus a 30-second f_2 stored in b.
                engine.x = b_2.b(15L, TimeUnit.SECONDS)
                engine.y = b_2.b(30L, TimeUnit.SECONDS)
                engine.z = b_2.b(15L, TimeUnit.SECONDS)
                engine.w = b_2.b(20L, TimeUnit.SECONDS)
                engine.f = true
                engine.b = f_2(30L, TimeUnit.SECONDS)
                return Unit as Any
            }
            8 -> {
                val state = target as StreamState
                // The result of the stream's e() is passed to QualeNixScreens.mapFlow, with a case
                // 9 instance as the mapping function.
                return QualeNixScreens.mapFlow(state.e(), ConfigLambda(9))
            }
            9 -> {
                // The nullable cast lets a null UiState through, and the branch then gives false
                // instead of throwing.
                val uiState = target as UiState?
                if (uiState != null) return uiState.c else return false
            }
            // The target is returned unchanged, but only after it passes the SelectionFlow cast.
            10 -> return target as SelectionFlow
            11 -> {
                val builder = target as NavArgumentBuilder
                // Cases 11 and 13 to 18 differ only in index: each one just calls a() on the
                // builder.
                builder.a()
                return Unit as Any
            }
            12 -> {
                val builder = target as NavArgumentBuilder
                builder.a()
                // The property a is read only after a() has run, and its t and r fields are set on
                // that object.
                val argsBuilder = builder.a
                argsBuilder.t = "-"
                argsBuilder.r = true
                return Unit as Any
            }
            13 -> {
                val builder = target as NavArgumentBuilder
                builder.a()
                return Unit as Any
            }
            14 -> {
                val builder = target as NavArgumentBuilder
                builder.a()
                return Unit as Any
            }
            15 -> {
                val builder = target as NavArgumentBuilder
                builder.a()
                return Unit as Any
            }
            16 -> {
                val builder = target as NavArgumentBuilder
                builder.a()
                return Unit as Any
            }
            17 -> {
                val builder = target as NavArgumentBuilder
                builder.a()
                return Unit as Any
            }
            18 -> {
                val builder = target as NavArgumentBuilder
                builder.a()
                return Unit as Any
            }
            19 -> {
                val optionsBuilder = target as NavOptionsBuilder
                // Cases 19 to 26 and 28 are identical: each sets b to true and returns Unit.
                optionsBuilder.b = true
                return Unit as Any
            }
            20 -> {
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
            21 -> {
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
            22 -> {
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
            23 -> {
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
            24 -> {
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
            25 -> {
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
            26 -> {
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
            27 -> {
                val optionsBuilder = target as NavOptionsBuilder
                val route = "watchStream/{eventId}"
                // The check runs before any field is written, so a throw leaves the builder
                // unchanged.
                if (t_2.x0(route)) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                optionsBuilder.e = route
                optionsBuilder.d = -1
                // f is set to false here but overwritten below with popUpToBuilder.a, which is set
                // to true, so f ends true. g takes whatever b the fresh a0_2 holds.
                optionsBuilder.f = false
                val popUpToBuilder = a0_2()
                popUpToBuilder.a = true
                optionsBuilder.f = popUpToBuilder.a
                optionsBuilder.g = popUpToBuilder.b
                optionsBuilder.b = true
                return Unit as Any
            }
            28 -> {
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
            else -> {
                // Any caseIndex outside 0 to 28, negatives included, lands here and needs a
                // NavOptionsBuilder.
                val optionsBuilder = target as NavOptionsBuilder
                optionsBuilder.b = true
                return Unit as Any
            }
        }
    }
}

/*
 * Collects static helpers in the AppUtils companion. They parse JSON Web Key fields and
 * cookie-style date strings, turn a parameter map into a nested override map for R7.V1_2, wire a
 * provider graph by hand, render Compose list screens, and build vector icons on first use. The
 * only state shared between calls is the companion's nullable fields, which cache one value each.
 * parseDate walks its input with optIndexOfDelimiter, and buildSentryEvent builds its nested map
 * through putNested. Each screen collects its view model's state and renders sections inside a
 * StateViews wrapper; most sections show a single text line when their list is empty.
 */
package app.roster

import android.content.Context
import android.content.res.TypedArray
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.stream2.ActivityViewModel
import app.stream2.CatalogViewModel
import app.stream2.DropRow
import app.stream2.LessonsViewModel
import app.stream2.ListItemRow
import app.stream2.LiveTourRow
import app.stream2.MerchItemRow
import app.stream2.MusicStoreViewModel
import app.stream2.PastShowRow
import app.stream2.ProfileSummaryRow
import app.stream2.SectionHeader
import app.stream2.StateViews
import app.stream2.SubscriptionRow
import app.stream2.TierRow
import app.stream2.TourDatesViewModel
import app.stream2.UpcomingShowRow
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.Locale
import tv.privelor.appspace.R
import tv.privelor.appspace.data.model.MusicTourDate
import tv.privelor.appspace.data.model.MusicTrack

abstract class AppUtils {

    abstract fun process(target: j5.u_2, x: Float, y: Float)

    companion object {

        // @Volatile makes a write to this field visible to reads on other threads without extra
        // locking.
        @Volatile
        @JvmField
        var instance: kd.j_2? = null

        @Composable
        @JvmStatic
        fun rememberHttpState(): n0.g_2 {
            // rememberSaveable keeps one n0.g_2 across recompositions and restores it through the
            // n0.g_2.d saver. The lambda runs only when there is nothing to restore.
            val state = rememberSaveable(saver = n0.g_2.d) { n0.g_2() }
            // This assignment runs on every call, after the remembered instance is obtained, so
            // state.c holds the value read from n0.l.a at the current point in the composition.
            state.c = n0.l.a.current as n0.j_2?
            return state
        }

        /**
         * Strips [prefix] from [name]. Returns [name] unchanged when it does not lie under [prefix];
         * returns the root name when both are equal.
         */
        @JvmStatic
        fun stripPrefix(name: Xa.c_2, prefix: Xa.c_2): Xa.c_2 {
            val nameFq = name.a
            val prefixFq = prefix.a
            // The containment check is skipped when the names are equal or prefixFq.c() holds.
            // Otherwise name must start with the prefix text followed by a dot, so prefix a.b
            // matches a.b.c but not a.bc, and a mismatch returns name unchanged.
            if (name != prefix && !prefixFq.c()) {
                val nameStr = nameFq.a
                val prefixStr = prefixFq.a
                if (!nameStr.startsWith(prefixStr) || nameStr[prefixStr.length] != '.') return name
            }
            if (prefixFq.c()) return name
            if (name == prefix) return Xa.c_2.c
            // Cuts the prefix and its dot separator. With name a.b.c and prefix a.b the prefix
            // length is 3, so substring(4) yields c.
            val stripped = nameFq.a.substring(prefixFq.a.length + 1)
            return Xa.c_2(stripped)
        }

        @JvmStatic
        fun buildSentryEvent(
            meta: Map<app.ui.dropdown.T_2, x9.a>,
            code: String,
            hasGestureAttempts: Boolean,
            composition: R7.h1_2?,
        ): R7.V1_2 {
            // Keeps only entries whose key's s equals s9.h0_2.Params. nonRuntime then also drops
            // the T_2.M and T_2.v keys, and the billing fields below are read from that reduced
            // map.
            val params = meta
                .filterKeys { it.s == s9.h0_2.Params }
            val nonRuntime = params.filterKeys {
                it != app.ui.dropdown.T_2.M && it != app.ui.dropdown.T_2.v
            }
            // Drops entries whose key has r set, then replaces each value by its a field and each
            // key by its q string. The result is a String-keyed map ready for nested insertion.
            val serializable = nonRuntime
                .filterKeys { !it.r }
                .mapValues { (_, persistableValue) -> persistableValue.a }
                .mapKeys { it.key.q }
            val nested = LinkedHashMap<String, Any?>()
            // The type entry goes in first. A later entry whose key path is exactly [type]
            // replaces it, because putNested assigns without checking what is already there.
            putNested(nested, listOf("type"), code)
            for ((key, value) in serializable) {
                // Bracketed key paths become a list of nested map keys.
                val keys = Regex("[*([A-Za-z_0-9]+)]*").findAll(key)
                    .map { it.groupValues }
                    .flatMap { it }
                    .filterNot { it.isEmpty() }
                    .toList()
                putNested(nested, keys, value)
            }
            // Only top-level null values are removed here. Nulls that putNested stored inside
            // nested maps stay in place.
            val overrides = nested
                .filterValues { it != null }
                .toMap()
            // Each billing field is the a value of one nonRuntime entry, or null when that key is
            // absent.
            val name = nonRuntime[app.ui.dropdown.T_2.u]?.a
            val email = nonRuntime[app.ui.dropdown.T_2.C]?.a
            val phone = nonRuntime[app.ui.dropdown.T_2.D]?.a
            val line1 = nonRuntime[app.ui.dropdown.T_2.E]?.a
            val line2 = nonRuntime[app.ui.dropdown.T_2.F]?.a
            val city = nonRuntime[app.ui.dropdown.T_2.G]?.a
            val state = nonRuntime[app.ui.dropdown.T_2.K]?.a
            // Upper-casing with Locale.ROOT keeps the result independent of the device locale.
            // Under a Turkish locale, for example, a lowercase i would not map to I.
            val country = nonRuntime[app.ui.dropdown.T_2.L]?.a?.uppercase(Locale.ROOT)
            val postalCode = nonRuntime[app.ui.dropdown.T_2.I]?.a
            val address = R7.c_2(city, country, line1, line2, postalCode, state)
            val details = R7.m1(address, email, name, phone)
            // Billing details are attached only when at least one of the nine fields is non-null.
            // When every field is null the event carries null instead of an all-empty details
            // object.
            val billingDetails = if (city == null && country == null && line1 == null && line2 == null &&
                postalCode == null && state == null && email == null && name == null && phone == null
            ) {
                null
            } else {
                details
            }
            // productUsage is always an empty set here, and requiresMandate is taken directly from
            // hasGestureAttempts.
            return R7.V1_2(
                code = code,
                requiresMandate = hasGestureAttempts,
                billingDetails = billingDetails,
                allowRedisplay = composition,
                productUsage = emptySet(),
                overrideParamMap = overrides,
            )
        }

        @Composable
        @JvmStatic
        fun ShowMessage(element: k9.q_2, modifier: Modifier) {
            // A null name is formatted as an empty string, so the resource's placeholder is always
            // filled.
            val name = element.b
            app.scan.I0_2.h(
                text = stringResource(R.string.about_on, name ?: ""),
                modifier = modifier,
                style = p9.o_2.j().e,
                color = V.d1_2.d().j,
            )
        }

        @JvmStatic
        fun createUnitScale(): k1.c_2 = k1.c_2(1.0f, 1.0f)

        @JvmStatic
        fun createBrush(paletteIndex: Int): d1.G_2 = d1.G_2(paletteIndex, d1.y_2.v, 0, d1.x_2(), 0)

        @JvmStatic
        fun createComponent(
            context: Context,
            threadsPath: U7.b_2,
            essentialPaths: Boolean,
            workContext: Y9.h_2,
            uiContext: Y9.h_2,
            params: Map<*, *>,
            bulbPath: ja.a,
            productUsage: Set<*>,
            enableSharedPairingTest: Boolean,
            enableStaleDiskImageTest: Boolean,
        ): r8.a {
            // The graph is built by hand. Raw arguments pass through O9.e_2.a and derived
            // providers through O9.c_2.b. The resulting component is reached through
            // componentDelegate, which is created first so that providers built before the
            // component exists can already hold it.
            val module = p5.b_2(4)
            val loggerModule = j4.g_2(7)
            val componentDelegate = O9.b_2<r8.a>()
            // sourceProvider and, below, contextDelegateProvider are given componentDelegate
            // before componentDelegate is handed its provider near the end of this method.
            val sourceProvider = O9.c_2.b(D8.c_2(11, componentDelegate))
            val sourceWrapperProvider = O9.c_2.b(H6.a(sourceProvider, 5))
            val contextFactory = O9.e_2.a(context)
            val contextProvider = O9.c_2.b(D8.t_2(contextFactory, 16))
            val contextDelegateProvider = O9.c_2.b(D8.a(componentDelegate, contextProvider, 6))
            val essentialPathsFactory = O9.e_2.a(essentialPaths)
            val loggerProvider = O9.c_2.b(D8.a(loggerModule, essentialPathsFactory, 1))
            val workContextFactory = O9.e_2.a(workContext)
            // requestFactory is a plain U6.q_2, not passed through O9.c_2.b like its neighbours,
            // and it feeds both handler providers.
            val requestFactory = U6.q_2(loggerProvider, workContextFactory, 0)
            val threadsPathFactory = O9.e_2.a(threadsPath)
            val uiContextFactory = O9.e_2.a(uiContext)
            val bulbPathFactory = O9.e_2.a(bulbPath)
            val sharedPairingFactory = O9.e_2.a(enableSharedPairingTest)
            val handlerProvider = O9.c_2.b(
                A7.y_2(
                    contextDelegateProvider, sourceProvider, requestFactory, threadsPathFactory,
                    essentialPathsFactory, uiContextFactory, bulbPathFactory, sharedPairingFactory, 3,
                )
            )
            // A second H6.a over the same sourceProvider, with 6 instead of 5, feeds
            // moduleFactory. The two wrappers therefore share one source provider.
            val secondSourceProvider = O9.c_2.b(H6.a(sourceProvider, 6))
            val moduleFactory = H6.a(module, secondSourceProvider)
            val paramsFactory = O9.e_2.a(params)
            val mainHandlerProvider = O9.c_2.b(
                checkout.C_2(
                    contextDelegateProvider, requestFactory, threadsPathFactory, essentialPathsFactory,
                    uiContextFactory, paramsFactory, bulbPathFactory, sharedPairingFactory, contextProvider,
                )
            )
            // The redirect handler is built from mainHandlerProvider, sourceWrapperProvider and
            // the raw context factory.
            val redirectHandlerProvider = O9.c_2.b(C6.s_2(mainHandlerProvider, sourceWrapperProvider, contextFactory, 8))
            val defaultProvider = O9.c_2.b(t8.b_2.a)
            val productUsageFactory = O9.e_2.a(productUsage)
            val usageHandlerProvider = O9.c_2.b(
                X7.Y(defaultProvider, essentialPathsFactory, bulbPathFactory, productUsageFactory, 4)
            )
            // Eleven class keys map to four providers. moduleFactory serves o3_2,
            // mainHandlerProvider serves five keys, redirectHandlerProvider serves four, and
            // usageHandlerProvider serves j3.
            val mapBuilder = O9.g_2()
            mapBuilder.a(R7.o3_2::class.java, moduleFactory)
            mapBuilder.a(R7.h3_2::class.java, mainHandlerProvider)
            mapBuilder.a(R7.g3_2::class.java, mainHandlerProvider)
            mapBuilder.a(R7.Y2_2::class.java, mainHandlerProvider)
            mapBuilder.a(R7.d3_2::class.java, redirectHandlerProvider)
            mapBuilder.a(R7.e3_2::class.java, redirectHandlerProvider)
            mapBuilder.a(R7.c3_2::class.java, redirectHandlerProvider)
            mapBuilder.a(R7.b3_2::class.java, redirectHandlerProvider)
            mapBuilder.a(R7.a3_2::class.java, mainHandlerProvider)
            mapBuilder.a(R7.l3_2::class.java, mainHandlerProvider)
            mapBuilder.a(R7.j3::class.java, usageHandlerProvider)
            val handlerMap = O9.h_2(mapBuilder.a)
            val staleDiskImageFactory = O9.e_2.a(enableStaleDiskImageTest)
            // Handing componentDelegate its final provider is the last wiring step. The get() on
            // the next line reads the component through the delegate, so this call has to come
            // first.
            O9.b_2.a(
                componentDelegate,
                O9.c_2.b(N8.s_2(sourceWrapperProvider, handlerProvider, handlerMap, staleDiskImageFactory, contextFactory, 2)),
            )
            return componentDelegate.get() as r8.a
        }

        @JvmStatic
        fun queryAll(q: hb.q_2, spec: hb.f_2?, flags: Int): Collection<*> {
            // Bit 0 of flags selects hb.f_2.m in place of spec. With flags = 1 the spec argument
            // is ignored; with flags = 0 spec is passed on even when null. No other bits are read.
            val filter = if ((flags and 1) != 0) hb.f_2.m else spec
            return q.d(filter, hb.l.r)
        }

        @JvmStatic
        fun createActivityScope(activity: ComponentActivity): ac.e_2 {
            return ac.e_2(9, activity)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseAlgorithm(jsonObject: Map<String, Any?>): f6.a? {
            // A null from v6.d_2.f for alg returns null. Otherwise the string goes to f6.a as
            // read.
            val algString = v6.d_2.f("alg", jsonObject) ?: return null
            return f6.a(algString)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyOps(jsonObject: Map<String, Any?>): LinkedHashSet<l6.e_2>? {
            // A missing key_ops list returns null, not an empty set.
            val ops = v6.d_2.g("key_ops", jsonObject) ?: return null
            // LinkedHashSet keeps operations in first-seen order and collapses duplicates, so an
            // operation listed twice is stored once.
            val set = LinkedHashSet<l6.e_2>()
            for (opStr in ops) {
                // Null list elements are skipped instead of failing the whole parse.
                if (opStr == null) continue
                var knownOp: l6.e_2? = null
                // Each string is compared exactly and case-sensitively with the q value of every
                // l6.e_2 constant, and the first equal constant is taken.
                for (known in l6.e_2.values()) {
                    if (opStr == known.q) {
                        knownOp = known
                        break
                    }
                }
                // A string that matches no constant aborts the parse with ParseException at offset
                // 0. Operations already collected are discarded.
                knownOp ?: throw ParseException("Invalid JWK operation: $opStr", 0)
                set.add(knownOp)
            }
            return set
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseRevocation(jsonObject: Map<String, Any?>): l6.g_2? {
            // A missing revoked key and an explicit JSON null both return null, because the map
            // lookup cannot tell them apart.
            if (jsonObject["revoked"] == null) {
                return null
            }
            val revokedJson = v6.d_2.d("revoked", jsonObject)
            // revoked_at is read as seconds and scaled to milliseconds for Date. For example, 90
            // becomes 90000 ms after the epoch.
            val revokedAt = Date(v6.d_2.e("revoked_at", revokedJson) * 1000L)
            var reason: l6.f_2? = null
            // reason is optional; when it is absent the revocation carries a null reason.
            if (revokedJson["reason"] != null) {
                val reasonValue = v6.d_2.c(String::class.java, "reason", revokedJson) as String?
                reason = when {
                    l6.f_2.b.a == reasonValue -> l6.f_2.b
                    l6.f_2.c.a == reasonValue -> l6.f_2.c
                    l6.f_2.d.a == reasonValue -> l6.f_2.d
                    else -> l6.f_2(reasonValue)
                }
            }
            return l6.g_2(revokedAt, reason)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyType(jsonObject: Map<String, Any?>): l6.h_2 {
            // An IllegalArgumentException from l6.h_2.a is rethrown as ParseException at offset 0
            // with the same message. Callers therefore handle one checked exception type.
            return try {
                l6.h_2.a(v6.d_2.f("kty", jsonObject))
            } catch (e: IllegalArgumentException) {
                throw ParseException(e.message, 0)
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyUse(jsonObject: Map<String, Any?>): l6.i_2? {
            // An absent use value returns null, and the two known values return their shared
            // l6.i_2 constants.
            val keyUse = v6.d_2.f("use", jsonObject) ?: return null
            return when (keyUse) {
                l6.i_2.r.q -> l6.i_2.r
                l6.i_2.s.q -> l6.i_2.s
                else -> {
                    // Trimming removes every character at or below space, so a value made only of
                    // spaces, tabs or newlines is rejected. Any other unknown value becomes a new
                    // l6.i_2.
                    if (keyUse.trim { it <= ' ' }.isEmpty()) {
                        throw ParseException("JWK use value must not be empty or blank", 0)
                    }
                    l6.i_2(keyUse)
                }
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseExpiration(jsonObject: Map<String, Any?>): Date? {
            // A null or missing exp gives null. Otherwise the seconds value is multiplied by 1000
            // for Date, so 60 becomes 60000 ms after the epoch.
            if (jsonObject["exp"] == null) {
                return null
            }
            return Date(v6.d_2.e("exp", jsonObject) * 1000L)
        }

        /**
         * Parses a cookie date from the first [limit] characters of [input] and returns it as
         * epoch milliseconds in UTC.
         */
        @JvmStatic
        fun parseDate(limit: Int, input: String): Long {
            // Skips leading delimiters so pos starts on the first date character, or equals limit
            // when there is none.
            var pos = optIndexOfDelimiter(input, 0, limit, false)
            // One Matcher is reused for all four patterns. region limits each attempt to the
            // current token, and usePattern swaps the pattern without building a new matcher.
            val matcher = kc.j_2.m.matcher(input)
            // A value of -1 marks a field not yet found. Each field takes the first token that
            // matches its pattern, and later matching tokens are ignored for that field.
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < limit) {
                // end is the first delimiter after pos, so pos until end is one token. For the
                // input Wed, 21 the first token spans 0 until 3.
                val end = optIndexOfDelimiter(input, pos + 1, limit, true)
                matcher.region(pos, end)
                // Patterns are tried in the order time, day of month, month, year. A token is
                // assigned to the first still-empty field whose pattern matches it.
                if (hour == -1 && matcher.usePattern(kc.j_2.m).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(kc.j_2.l).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(kc.j_2.k).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // Month names are laid out in the pattern in groups of four characters.
                    month = kc.j_2.k.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(kc.j_2.j).matches()) {
                    year = matcher.group(1).toInt()
                }
                // Moves past the delimiter at end and any further delimiters to the start of the
                // next token, or to limit.
                pos = optIndexOfDelimiter(input, end + 1, limit, false)
            }
            // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000
            // to 2069. So 94 gives 1994 and 25 gives 2025. A year still at -1 stays negative and
            // fails the next check.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000
            // Each require throws IllegalArgumentException, so input missing any field, or holding
            // an out-of-range value, fails instead of returning a partial date.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar = GregorianCalendar(lc.b_2.d)
            // Non-lenient mode makes the calendar reject impossible combinations, such as day 31
            // in a 30-day month, when timeInMillis is computed. A lenient calendar would roll into
            // the next month instead.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            // Calendar.MONTH counts from zero, hence month - 1.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            // The calendar starts at the current time, so milliseconds must be cleared. Otherwise
            // the result would carry the sub-second part of the moment it was created.
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseIssuedAt(jsonObject: Map<String, Any?>): Date? {
            // iat follows the same pattern as exp: a null check on the raw map value, then a
            // seconds-to-milliseconds conversion.
            if (jsonObject["iat"] == null) {
                return null
            }
            return Date(v6.d_2.e("iat", jsonObject) * 1000L)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseNotBefore(jsonObject: Map<String, Any?>): Date? {
            // nbf uses the same null check and seconds-to-milliseconds scaling as exp and iat.
            if (jsonObject["nbf"] == null) {
                return null
            }
            return Date(v6.d_2.e("nbf", jsonObject) * 1000L)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseCertificateChain(jsonObject: Map<String, Any?>): LinkedList<*>? {
            // An empty x5c list is reported as null, the same as an absent key, so callers see
            // either null or a non-empty chain.
            val chain = s9.m_2.i(v6.d_2.c(List::class.java, "x5c", jsonObject) as List<*>?)
            return if (chain != null && chain.isEmpty()) null else chain
        }


        /** Why the streamer last left the go-live screen; the stream shell reads it once when the screen closes. */
        @JvmField
        var captureContentScale: app.livestream.LiveExitReason? = null

        // Holds the vector built by getCameraAltIcon once it has been called.
        @JvmField
        var cachedIconC: ImageVector? = null

        @JvmField
        var cachedIconD: ImageVector? = null

        @JvmField
        var cachedIconG: ImageVector? = null

        // Holds the vector built by getRemoveIcon once it has been called.
        @JvmField
        var cachedIconH: ImageVector? = null

        // Holds the vector built by getVerifiedUserIcon once it has been called.
        @JvmField
        var cached_is_at_top: ImageVector? = null

        @JvmField
        var cachedIconI: ImageVector? = null

        @JvmField
        var cached_network_idx: ImageVector? = null

        @JvmField
        var trackRowCache: ImageVector? = null

        /** The backend's public API key, which every edge-function request sends as its apikey header. */
        val supabaseAnonKey: String get() = app.repository.SupabaseProvider.getAnonKey()

        // The comparison is exact and case-sensitive. Only upper-case GET and HEAD return false;
        // get, POST or any other string returns true.
        @JvmStatic
        fun isUnsafeMethod(method: String): Boolean = method != "GET" && method != "HEAD"

        @JvmStatic
        fun getThemeResourceId(context: Context, attr: Int): Int {
            // The attribute is resolved against the platform android.R.style.Animation_Activity
            // style, not the context's theme. Index 0 refers to the single attribute requested.
            val a: TypedArray = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(attr)
            )
            // -1 is returned when that style does not define the attribute as a resource
            // reference.
            val result: Int = a.getResourceId(0, -1)
            // recycle hands the TypedArray back for reuse, so the id is read out first and the
            // array is not touched afterwards.
            a.recycle()
            return result
        }

        @JvmStatic
        fun buildJson(builderAction: fc.i_2.() -> Unit): fc.t_2 {
            // The builder starts as a field-by-field copy of the default instance's configuration,
            // so builderAction only has to change what differs. Each builder field is paired with
            // one specific configuration field.
            val default = fc.d_2.d
            val builder = fc.i_2()
            val configuration = default.a_2
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.e
            builder.f = configuration.g
            builder.g = configuration.h
            builder.h = configuration.j
            builder.i = configuration.p
            builder.j = configuration.l
            builder.k = configuration.m
            builder.l = configuration.n
            builder.m = configuration.o
            builder.n = configuration.k
            builder.o = configuration.d
            builder.p = configuration.i
            // The serializers module is carried over from the default instance as well and ends up
            // in the returned object.
            builder.q = default.b
            builderAction.invoke(builder)
            // Validation runs only after builderAction. With builder.p set, builder.h must still
            // be type and builder.i must be POLYMORPHIC; otherwise IllegalArgumentException is
            // thrown.
            if (builder.p) {
                if (builder.h != "type") {
                    throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
                }
                if (builder.i != fc.a.POLYMORPHIC) {
                    throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
                }
            }
            // When builder.e is false, the indent builder.f must stay at the four-space default.
            // When it is true, a non-default indent may contain only space, tab, CR and LF, so a
            // tab indent passes and one holding a letter throws.
            if (!builder.e) {
                if (builder.f != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (builder.f != "    ") {
                for (c in builder.f) {
                    if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                .plus(builder.f)
                        )
                    }
                }
            }
            // fc.k takes the builder fields in a different order than they are assigned above. The
            // argument list follows fc.k's parameter order, not the builder's.
            val jsonConfiguration = fc.k(
                builder.a, builder.c, builder.d, builder.o, builder.e, builder.b, builder.f, builder.g,
                builder.p, builder.h, builder.n, builder.j, builder.k, builder.l, builder.m, builder.i,
            )
            val module = builder.q
            val json = fc.t_2(jsonConfiguration, module)
            if (module != jc.c_2.a) {
                fc.a.NONE
            }
            return json
        }

        @Composable
        @JvmStatic
        fun YouScreen(viewModel: ActivityViewModel = hiltViewModel()) {
            // collectAsState recomposes the screen whenever the view model publishes a new state.
            val uiState = viewModel.state.collectAsState()
            val tokens = ListItemRow.LocalTokens.current
            // The title and uiState.value.state go to TitledStateScreen, and the list below is the
            // content lambda handed to it.
            StateViews.TitledStateScreen("You", uiState.value.state) {
                val profile = uiState.value.profile
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = tokens.gutter),
                ) {
                    item { SectionHeader("Profile") }
                    // A stable key lets the lazy list keep the profile row's item state when the
                    // items around it change.
                    item(key = "profile_summary") { ProfileSummaryRow(profile) }
                    item { SectionHeader("Account", topPadding = tokens.rowGap + 12.dp) }
                    // A null email is shown as an em dash.
                    item { Text(text = "Email: ${profile.email ?: "—"}") }
                }
            }
        }

        @Composable
        @JvmStatic
        fun LessonsScreen(
            viewModel: LessonsViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.state.collectAsState()
            StateViews.TitledStateScreen("Lessons", uiState.value.state) {
                val lessons = uiState.value
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Active subscriptions") }
                    // An empty subscriptions list falls back to a prompt line. The tier list has
                    // no fallback, so an empty catalog shows only its header.
                    if (lessons.subscriptions.isNotEmpty()) {
                        items(lessons.subscriptions) { subscription -> SubscriptionRow(subscription) }
                    } else {
                        item { Text(text = "No active subscriptions yet. Pick a tier to start.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Available tiers") }
                    items(lessons.catalog) { tier -> TierRow(tier) }
                }
            }
        }

        @Composable
        @JvmStatic
        fun TicketsScreen(
            viewModel: CatalogViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.state.collectAsState()
            val tokens = ListItemRow.LocalTokens.current
            // Unlike the sibling screens, this one uses StateScreen, which takes no title.
            StateViews.StateScreen(uiState.value.state) {
                val catalog = uiState.value
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Featured drops") }
                    // Both sections follow the same pattern: one DropRow per drop when the list
                    // has items, a single text line otherwise.
                    if (catalog.featured.isNotEmpty()) {
                        items(catalog.featured) { drop -> DropRow(drop) }
                    } else {
                        item { Text(text = "No featured drops right now. Check back soon.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Past drops") }
                    if (catalog.past.isNotEmpty()) {
                        items(catalog.past) { drop -> DropRow(drop) }
                    } else {
                        item { Text(text = "Nothing in the past catalog yet.") }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun LiveScreen(
            viewModel: TourDatesViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.uiState.collectAsState()
            // Keying on Unit runs refresh once when the screen enters composition, not on each
            // recomposition. Leaving and re-entering runs it again.
            LaunchedEffect(Unit) { viewModel.refresh() }
            StateViews.TitledStateScreen("Live", uiState.value.state) {
                val shows = uiState.value
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    // Three sections appear in fixed order (live, upcoming, past), each with its
                    // own empty-state line and a 12 dp spacer before the next header.
                    item { SectionHeader("Live now") }
                    if (shows.live.isNotEmpty()) {
                        items(shows.live) { live -> LiveTourRow(live) }
                    } else {
                        item { Text(text = "No live shows right now — catch the next broadcast on the upcoming list.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Upcoming shows") }
                    if (shows.upcoming.isNotEmpty()) {
                        items(shows.upcoming) { show -> UpcomingShowRow(show) }
                    } else {
                        item { Text(text = "No upcoming shows scheduled. New announcements fire on the channel.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Past broadcasts") }
                    if (shows.past.isNotEmpty()) {
                        items(shows.past) { show -> PastShowRow(show) }
                    } else {
                        item { Text(text = "No past broadcasts available.") }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun StoreScreen(
            viewModel: MusicStoreViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.uiState.collectAsState()
            StateViews.TitledStateScreen("Store", uiState.value.state) {
                // Both lists are read from the same state snapshot and both render with
                // MerchItemRow.
                val digital = uiState.value.digitalForSale
                val physMerch = uiState.value.physicalMerch
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Digital releases") }
                    if (digital.isNotEmpty()) {
                        items(digital) { item -> MerchItemRow(item) }
                    } else {
                        item { Text(text = "No digital releases listed right now.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Physical merch") }
                    if (physMerch.isNotEmpty()) {
                        items(physMerch) { item -> MerchItemRow(item) }
                    } else {
                        item { Text(text = "No physical merch available.") }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun TourDateRow(date: MusicTourDate, liveNow: Boolean) {
            val tourDate = date.tourDate
            // Splits an ISO-style date ("yyyy-MM-dd...") into a month label and day; em-dash when missing.
            val (month, day) = if (tourDate != null && !tourDate.isBlank() && tourDate.length >= 10) {
                val labels = listOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")
                try {
                    // Characters 5 and 6 give the month, clamped to 1..12, so 13 shows DEC and 00
                    // shows JAN. A value shaped YYYY-03-07 yields MAR and day 7.
                    val monthIdx = tourDate.substring(5, 7).toInt().coerceIn(1, 12)
                    // Leading zeros are trimmed from the day. An all-zero day such as 00 becomes
                    // an empty string, which is shown as 0.
                    val dayText = tourDate.substring(8, 10).trimStart('0')
                    val dayOfMonth = if (dayText.isBlank()) "0" else dayText
                    Pair(labels[monthIdx - 1], dayOfMonth)
                } catch (e: Exception) {
                    Log.w("MusicScreens", "monthDay parse failed for tourDate=$tourDate", e)
                    val breadcrumb = Breadcrumb()
                    breadcrumb.category = "vertical.music"
                    breadcrumb.message = "monthDay parse failed for tourDate=$tourDate: ${e.message}"
                    breadcrumb.level = SentryLevel.WARNING
                    Sentry.addBreadcrumb(breadcrumb)
                    Pair("", "—")
                }
            } else {
                Pair("", "—")
            }
            // Only the exact status string sold_out marks the row as sold out.
            val soldOut = date.status == "sold_out"
            // Price and capacity are joined with a middle dot, for example a formatted price
            // followed by 250 cap. When neither is present the empty join turns into null, so no
            // meta text is passed.
            val meta = buildList {
                val price = StateViews.formatPriceCents(date.ticketPriceCents)
                if (price != null) add(price)
                val capacity = date.ticketCapacity
                if (capacity != null) add("${capacity.toInt()} cap")
            }.joinToString(" · ").ifBlank { null }
            // The title falls back from city to venue to Tour date. The venue goes in the subtitle
            // only when the city fills the title, so it never appears twice. liveNow replaces the
            // meta text with Live now.
            ListItemRow.DateRow(
                month,
                day,
                date.city ?: date.venue ?: "Tour date",
                if (date.city != null) date.venue else null,
                if (liveNow) "Live now" else meta,
                soldOut,
                null,
            )
        }

        @Composable
        @JvmStatic
        fun ToursScreen(
            viewModel: TourDatesViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.uiState.collectAsState()
            LaunchedEffect(Unit) { viewModel.refresh() }
            StateViews.TitledStateScreen("Tours", uiState.value.state) {
                val tours = uiState.value
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Upcoming") }
                    if (tours.upcoming.isNotEmpty()) {
                        // Both sections pass liveNow = false, so this screen never shows the Live
                        // now label.
                        items(tours.upcoming) { tourDate -> TourDateRow(tourDate, liveNow = false) }
                    } else {
                        item { Text(text = "No upcoming dates scheduled. New ones appear as the tour announces.") }
                    }
                    // No spacer separates Upcoming from Past here, unlike the other list screens.
                    item { SectionHeader("Past") }
                    if (tours.past.isNotEmpty()) {
                        items(tours.past) { tourDate -> TourDateRow(tourDate, liveNow = false) }
                    } else {
                        item { Text(text = "No past dates available.") }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun TrackRow(
            index: Int,
            track: MusicTrack,
        ) {
            val hasStream = track.streamUrl != null
            val isOwned = track.isDigitalForSale == true
            // locked means the track has no stream URL but is marked for sale. A track with a
            // stream is never locked.
            val locked = !hasStream && isOwned
            // hasStream is checked first, so a streamable track reads as owned even when it is
            // also for sale.
            val label = when {
                hasStream -> "Owned in your library"
                isOwned -> "Preview · for sale"
                else -> "Preview"
            }
            val title = track.title ?: "Track"
            val leadingIcon = X.f_2.r()
            // The lock vector is built on first use and stored in IconCache.lock; later rows reuse
            // the stored instance.
            var lockIcon = IconCache.lock
            if (lockIcon == null) {
                lockIcon = ImageVector.Builder(
                    name = "Outlined.Lock",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false,
                ).apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(18f, 8f)
                        horizontalLineToRelative(-1f)
                        lineTo(17f, 6f)
                        curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f)
                        reflectiveCurveTo(7f, 3.24f, 7f, 6f)
                        verticalLineToRelative(2f)
                        lineTo(6f, 8f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(10f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(12f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(20f, 10f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        moveTo(9f, 6f)
                        curveToRelative(0f, -1.66f, 1.34f, -3f, 3f, -3f)
                        reflectiveCurveToRelative(3f, 1.34f, 3f, 3f)
                        verticalLineToRelative(2f)
                        lineTo(9f, 8f)
                        lineTo(9f, 6f)
                        close()
                        moveTo(18f, 20f)
                        lineTo(6f, 20f)
                        lineTo(6f, 10f)
                        horizontalLineToRelative(12f)
                        verticalLineToRelative(10f)
                        close()
                        moveTo(12f, 17f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                        reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
                        reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                        close()
                    }
                }.build()
                IconCache.lock = lockIcon
            }
            // The action label Unlock is passed only for locked rows and is null otherwise.
            ListItemRow.TrackItem(
                index,
                title,
                label,
                leadingIcon,
                lockIcon,
                locked,
                if (locked) "Unlock" else null,
                false,
                Modifier,
            )
        }

        /**
         * Stores [value] under the nested key path [keys], creating intermediate maps as needed.
         */
        @JvmStatic
        fun putNested(map: MutableMap<String, Any?>, keys: List<String>, value: String?) {
            // An empty path stores nothing and leaves the map unchanged.
            if (keys.isEmpty()) return
            val key = keys[0]
            // The last key receives the value directly, replacing whatever was stored there.
            if (keys.size == 1) {
                map[key] = value
                return
            }
            @Suppress("UNCHECKED_CAST")
            var nested = map[key] as? MutableMap<String, Any?>
            if (nested == null) {
                nested = LinkedHashMap()
                map[key] = nested
            }
            // Each recursive call descends one level, with subList viewing the remaining keys.
            putNested(nested, keys.subList(1, keys.size), value)
        }


        /**
         * Returns the first index in [startIndex, [endIndex]) whose character is a date character
         * when [isAllowedPredicate] is false, or a delimiter when it is true. Returns [endIndex] if
         * there is none.
         */
        @JvmStatic
        fun optIndexOfDelimiter(
            str: String,
            startIndex: Int,
            endIndex: Int,
            isAllowedPredicate: Boolean,
        ): Int {
            // For Wed, 21, searching from 4 with the flag false skips the space at 4 and returns
            // 5, the start of 21.
            for (i in startIndex until endIndex) {
                val c = str[i]
                // Date characters are digits, ASCII letters, colon, control characters other than
                // tab, and anything from DEL upward. Space, tab and all other punctuation count as
                // delimiters.
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                // With the flag false the loop stops at the first date character; with it true it
                // stops at the first delimiter.
                if (dateCharacter == !isAllowedPredicate) {
                    return i
                }
            }
            return endIndex
        }

        @JvmStatic
        fun getCameraAltIcon(): ImageVector {
            // The first call builds and stores the vector, and later calls return the stored
            // instance.
            val cached = cachedIconC
            if (cached != null) return cached
            val icon = ImageVector.Builder(
                name = "Filled.CameraAlt",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                // The circle is drawn as two half arcs of radius 3.2, because a single arc whose
                // start and end points coincide draws nothing.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 12f)
                    moveToRelative(-3.2f, 0f)
                    arcToRelative(3.2f, 3.2f, 0f, true, true, 6.4f, 0f)
                    arcToRelative(3.2f, 3.2f, 0f, true, true, -6.4f, 0f)
                }
                path(fill = SolidColor(Color.Black)) {
                    moveTo(9f, 2f)
                    lineTo(7.17f, 4f)
                    lineTo(4f, 4f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(12f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(16f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(22f, 6f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    horizontalLineToRelative(-3.17f)
                    lineTo(15f, 2f)
                    lineTo(9f, 2f)
                    close()
                    moveTo(12f, 17f)
                    curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f)
                    reflectiveCurveToRelative(2.24f, -5f, 5f, -5f)
                    reflectiveCurveToRelative(5f, 2.24f, 5f, 5f)
                    reflectiveCurveToRelative(-2.24f, 5f, -5f, 5f)
                    close()
                }
            }.build()
            cachedIconC = icon
            return icon
        }

        @JvmStatic
        fun getRemoveIcon(): ImageVector {
            // Uses the same build-once pattern, stored in cachedIconH. The single path is a 14 by
            // 2 bar in the 24-unit viewport.
            val cached = cachedIconH
            if (cached != null) return cached
            val icon = ImageVector.Builder(
                name = "Filled.Remove",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19f, 13f)
                    horizontalLineTo(5f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(14f)
                    verticalLineToRelative(2f)
                    close()
                }
            }.build()
            cachedIconH = icon
            return icon
        }

        @JvmStatic
        fun getVerifiedUserIcon(): ImageVector {
            // Uses the same build-once pattern, stored in cached_is_at_top. The vector is built on
            // the first call only.
            val cached = cached_is_at_top
            if (cached != null) return cached
            val icon = ImageVector.Builder(
                name = "Filled.VerifiedUser",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 1f)
                    lineTo(3f, 5f)
                    verticalLineToRelative(6f)
                    curveToRelative(0f, 5.55f, 3.84f, 10.74f, 9f, 12f)
                    curveToRelative(5.16f, -1.26f, 9f, -6.45f, 9f, -12f)
                    lineTo(21f, 5f)
                    lineToRelative(-9f, -4f)
                    close()
                    moveTo(10f, 17f)
                    lineToRelative(-4f, -4f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(10f, 14.17f)
                    lineToRelative(6.59f, -6.59f)
                    lineTo(18f, 9f)
                    lineToRelative(-8f, 8f)
                    close()
                }
            }.build()
            cached_is_at_top = icon
            return icon
        }

        // t = 0 gives a and t = 1 gives b. t is not clamped, so with a = 0 and b = 8, t = 0.25
        // gives 2 and t = 1.5 gives 12.
        @JvmStatic
        fun lerp(a: Float, b: Float, t: Float): Float =
            a * (1f - t) + b * t

    }
}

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

        @Volatile
        @JvmField
        var instance: kd.j_2? = null

        @Composable
        @JvmStatic
        fun rememberHttpState(): n0.g_2 {
            val state = rememberSaveable(saver = n0.g_2.d) { n0.g_2() }
            // c is taken fresh on every composition instead of being restored by the saver.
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
            if (name != prefix && !prefixFq.c()) {
                val nameStr = nameFq.a
                val prefixStr = prefixFq.a
                // Requires a '.' right after the prefix, so "a.bc" is not treated as lying under
                // "a.b".
                if (!nameStr.startsWith(prefixStr) || nameStr[prefixStr.length] != '.') return name
            }
            // When prefixFq.c() holds, name is returned as is and no prefix check is done.
            if (prefixFq.c()) return name
            if (name == prefix) return Xa.c_2.c
            // Drops the prefix and the dot after it. For example, "a.b.c" under "a.b" gives "c".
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
            // Only keys whose s is s9.h0_2.Params take part. Everything below, including the
            // billing fields, reads from this subset.
            val params = meta
                .filterKeys { it.s == s9.h0_2.Params }
            // T_2.M and T_2.v are left out of everything below.
            val nonRuntime = params.filterKeys {
                it != app.ui.dropdown.T_2.M && it != app.ui.dropdown.T_2.v
            }
            val serializable = nonRuntime
                .filterKeys { !it.r }
                .mapValues { (_, persistableValue) -> persistableValue.a }
                .mapKeys { it.key.q }
            val nested = LinkedHashMap<String, Any?>()
            // "type" is written first, so a serialized key that resolves to "type" overwrites code
            // in the override map.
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
            // Only top-level null values are dropped; nulls inside nested maps are kept.
            val overrides = nested
                .filterValues { it != null }
                .toMap()
            val name = nonRuntime[app.ui.dropdown.T_2.u]?.a
            val email = nonRuntime[app.ui.dropdown.T_2.C]?.a
            val phone = nonRuntime[app.ui.dropdown.T_2.D]?.a
            val line1 = nonRuntime[app.ui.dropdown.T_2.E]?.a
            val line2 = nonRuntime[app.ui.dropdown.T_2.F]?.a
            val city = nonRuntime[app.ui.dropdown.T_2.G]?.a
            val state = nonRuntime[app.ui.dropdown.T_2.K]?.a
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            val country = nonRuntime[app.ui.dropdown.T_2.L]?.a?.uppercase(Locale.ROOT)
            val postalCode = nonRuntime[app.ui.dropdown.T_2.I]?.a
            val address = R7.c_2(city, country, line1, line2, postalCode, state)
            val details = R7.m1(address, email, name, phone)
            // Billing details are sent only when at least one of the nine fields is present.
            // Otherwise they are null rather than an object with every field empty.
            val billingDetails = if (city == null && country == null && line1 == null && line2 == null &&
                postalCode == null && state == null && email == null && name == null && phone == null
            ) {
                null
            } else {
                details
            }
            // productUsage is always empty from this path.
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
            val name = element.b
            // A missing name is formatted as an empty string.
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
            val module = p5.b_2(4)
            val loggerModule = j4.g_2(7)
            // componentDelegate is handed to providers before it holds a component. It is filled
            // by O9.b_2.a below, and that call must stay ahead of the final get().
            val componentDelegate = O9.b_2<r8.a>()
            val sourceProvider = O9.c_2.b(D8.c_2(11, componentDelegate))
            val sourceWrapperProvider = O9.c_2.b(H6.a(sourceProvider, 5))
            val contextFactory = O9.e_2.a(context)
            val contextProvider = O9.c_2.b(D8.t_2(contextFactory, 16))
            val contextDelegateProvider = O9.c_2.b(D8.a(componentDelegate, contextProvider, 6))
            val essentialPathsFactory = O9.e_2.a(essentialPaths)
            val loggerProvider = O9.c_2.b(D8.a(loggerModule, essentialPathsFactory, 1))
            val workContextFactory = O9.e_2.a(workContext)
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
            val secondSourceProvider = O9.c_2.b(H6.a(sourceProvider, 6))
            val moduleFactory = H6.a(module, secondSourceProvider)
            val paramsFactory = O9.e_2.a(params)
            val mainHandlerProvider = O9.c_2.b(
                checkout.C_2(
                    contextDelegateProvider, requestFactory, threadsPathFactory, essentialPathsFactory,
                    uiContextFactory, paramsFactory, bulbPathFactory, sharedPairingFactory, contextProvider,
                )
            )
            val redirectHandlerProvider = O9.c_2.b(C6.s_2(mainHandlerProvider, sourceWrapperProvider, contextFactory, 8))
            val defaultProvider = O9.c_2.b(t8.b_2.a)
            val productUsageFactory = O9.e_2.a(productUsage)
            val usageHandlerProvider = O9.c_2.b(
                X7.Y(defaultProvider, essentialPathsFactory, bulbPathFactory, productUsageFactory, 4)
            )
            val mapBuilder = O9.g_2()
            // Several request types share one provider: mainHandlerProvider and
            // redirectHandlerProvider each serve more than one key.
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
            O9.b_2.a(
                componentDelegate,
                O9.c_2.b(N8.s_2(sourceWrapperProvider, handlerProvider, handlerMap, staleDiskImageFactory, contextFactory, 2)),
            )
            return componentDelegate.get() as r8.a
        }

        @JvmStatic
        fun queryAll(q: hb.q_2, spec: hb.f_2?, flags: Int): Collection<*> {
            // When bit 1 of flags is set, spec is ignored and hb.f_2.m is used instead.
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
            val algString = v6.d_2.f("alg", jsonObject) ?: return null
            return f6.a(algString)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyOps(jsonObject: Map<String, Any?>): LinkedHashSet<l6.e_2>? {
            // Null entries are skipped, and an unknown operation name fails the whole parse.
            // Duplicates collapse into one entry, keeping the order in which they were first seen.
            val ops = v6.d_2.g("key_ops", jsonObject) ?: return null
            val set = LinkedHashSet<l6.e_2>()
            for (opStr in ops) {
                if (opStr == null) continue
                var knownOp: l6.e_2? = null
                for (known in l6.e_2.values()) {
                    if (opStr == known.q) {
                        knownOp = known
                        break
                    }
                }
                knownOp ?: throw ParseException("Invalid JWK operation: $opStr", 0)
                set.add(knownOp)
            }
            return set
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseRevocation(jsonObject: Map<String, Any?>): l6.g_2? {
            // An absent or JSON-null "revoked" means no revocation.
            if (jsonObject["revoked"] == null) {
                return null
            }
            val revokedJson = v6.d_2.d("revoked", jsonObject)
            // "revoked_at" is in seconds and is converted to milliseconds.
            val revokedAt = Date(v6.d_2.e("revoked_at", revokedJson) * 1000L)
            var reason: l6.f_2? = null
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
            return try {
                l6.h_2.a(v6.d_2.f("kty", jsonObject))
            } catch (e: IllegalArgumentException) {
                // Rewraps an unknown key type as ParseException with offset 0, so callers deal
                // with a single exception type.
                throw ParseException(e.message, 0)
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyUse(jsonObject: Map<String, Any?>): l6.i_2? {
            val keyUse = v6.d_2.f("use", jsonObject) ?: return null
            return when (keyUse) {
                l6.i_2.r.q -> l6.i_2.r
                l6.i_2.s.q -> l6.i_2.s
                else -> {
                    // A custom use value must contain something other than whitespace. Blank
                    // strings are rejected, while other unknown values are kept.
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
            // Absent and explicit null both give null. Otherwise the value is read as seconds
            // since the epoch and scaled to milliseconds.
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
            // Skips leading delimiters so pos starts on the first token. If there is no date
            // character before limit, the loop never runs and the require checks below reject the
            // input.
            var pos = optIndexOfDelimiter(input, 0, limit, false)
            val matcher = kc.j_2.m.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            // Each pass handles one token, [pos, end). A field takes its value from the first
            // token that matches it; once a field is set, later tokens are only tried against the
            // remaining patterns.
            while (pos < limit) {
                val end = optIndexOfDelimiter(input, pos + 1, limit, true)
                // Confines matching to the current token, so matches() must cover the whole token
                // and not just a prefix of the input.
                matcher.region(pos, end)
                // Time is tried before day, month and year. A token such as "08:49:37" is
                // therefore taken as the time and never as any other field.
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
                pos = optIndexOfDelimiter(input, end + 1, limit, false)
            }
            // Two-digit years are widened: 70..99 becomes 1970..1999 and 0..69 becomes 2000..2069.
            // For example, "94" gives 1994 and "05" gives 2005. Longer years are kept as written.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000
            // Any field still at -1 or out of range fails here with IllegalArgumentException. A
            // missing year stays -1 and fails the 1601 bound.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar = GregorianCalendar(lc.b_2.d)
            // The calendar is non-lenient, so an impossible date such as day 31 of a 30-day month
            // throws when timeInMillis is read. It does not roll over into the next month.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            // Calendar.MONTH is zero-based, hence month - 1.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseIssuedAt(jsonObject: Map<String, Any?>): Date? {
            // Same absent-or-null rule and seconds-to-milliseconds scaling as "exp".
            if (jsonObject["iat"] == null) {
                return null
            }
            return Date(v6.d_2.e("iat", jsonObject) * 1000L)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseNotBefore(jsonObject: Map<String, Any?>): Date? {
            // Same absent-or-null rule and seconds-to-milliseconds scaling as "exp".
            if (jsonObject["nbf"] == null) {
                return null
            }
            return Date(v6.d_2.e("nbf", jsonObject) * 1000L)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseCertificateChain(jsonObject: Map<String, Any?>): LinkedList<*>? {
            val chain = s9.m_2.i(v6.d_2.c(List::class.java, "x5c", jsonObject) as List<*>?)
            // An empty "x5c" list is treated the same as an absent one.
            return if (chain != null && chain.isEmpty()) null else chain
        }
    }
}

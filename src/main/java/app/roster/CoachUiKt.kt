@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

/*
 * Holds the app's Compose screens and widgets, plus a few standalone helpers, as static members of
 * one companion object. Every composable follows the same flow. It casts the incoming composer and
 * folds per-argument comparison results into a dirty bitmask. When that mask and composer.C()
 * allow, it calls composer.P() in place of its body; otherwise it emits layout nodes and reads
 * remembered values from slots, which it fills with composer.f0() whenever the e0.l.a sentinel or
 * a changed input is seen. In both cases it then stores an object holding the same arguments on
 * the scope returned by composer.u(). Vector icons are built on first use and then served from
 * companion fields. The non-UI helpers cover progressions, bit packing, curve membership, skeleton
 * date formatting and media-type parsing.
 */
package app.roster

import android.content.Context
import android.text.format.DateFormat
import libnames.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import libnames.ViewModelKt
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import java.math.BigInteger
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.EllipticCurve
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import tv.privelor.appspace.data.model.MoveExercise

abstract class CoachUi : U6.a {

    abstract fun asMap(): Map<*, *>

    companion object {
        const val NO_FLAGS = 0
        const val EMPTY_MASK = 0
        const val ZERO_STATE = 0
        const val CLEAR_BITS = 0

        @JvmField
        var cachedFlag: Boolean? = null

        // Vector icons are built on first use and cached here.
        @JvmField
        var checkCircleCache: D0.f_2? = null

        @JvmField
        var storedIcon: D0.f_2? = null

        @JvmField
        var storedVector: D0.f_2? = null

        @JvmField
        var shareCache: D0.f_2? = null

        @JvmField
        var visibilityOffCache: D0.f_2? = null

        @JvmField
        var outlinedCheckCache: D0.f_2? = null

        @JvmField
        var storedImage: D0.f_2? = null

        @JvmField
        var videocamCache: D0.f_2? = null

        @JvmStatic
        fun defaultSurfaceStyle(): androidx.compose.ui.text.font.FontWeight = d1.y_2.y

        // Returns the outlined check icon, building it only when outlinedCheckCache is still null.
        // The builder gets one list of eight path nodes ending with D0.j_2.c, filled with a single
        // solid x0.S_2 fill of x0.u_2.b. After the first build, builder.b() is not called again
        // and callers share one instance.
        @JvmStatic
        fun outlinedCheckIcon(): D0.f_2 {
            val cached = outlinedCheckCache
            // A non-null cache means an earlier call already built the icon, so the construction
            // below runs at most once per successful build.
            if (cached != null) {
                return cached
            }
            // The builder receives the icon's name string and four 24-unit size values; the
            // remaining arguments are passed as literals.
            val builder = D0.e_2("Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = D0.H_2.a
            val fill = x0.S_2(x0.u_2.b)
            val nodes = ArrayList<Any?>(32)
            nodes.add(D0.n_2(9.0f, 16.17f))
            nodes.add(D0.m_2(4.83f, 12.0f))
            nodes.add(D0.u_2(-1.42f, 1.41f))
            nodes.add(D0.m_2(9.0f, 19.0f))
            nodes.add(D0.m_2(21.0f, 7.0f))
            nodes.add(D0.u_2(-1.41f, -1.41f))
            nodes.add(D0.m_2(9.0f, 16.17f))
            nodes.add(D0.j_2.c)
            // All path nodes must be added through D0.e_2.a before builder.b() is called, because
            // builder.b() produces the icon from whatever the builder holds at that moment.
            D0.e_2.a(builder, nodes, fill)
            val icon = builder.b()
            // Writing the cache before returning is what sends the next call down the early-return
            // branch.
            outlinedCheckCache = icon
            return icon
        }

        // Builds the filled check-circle icon once. It uses the P9.b_2.e path helper instead of a
        // hand-made node list. The helper's commands fall into two groups, each followed by
        // path.l(), and the helper's list path.q is what gets added to the builder with the single
        // solid fill.
        @JvmStatic
        fun checkCircleIcon(): D0.f_2 {
            val cached = checkCircleCache
            if (cached != null) {
                return cached
            }
            val builder = D0.e_2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = D0.H_2.a
            val fill = x0.S_2(x0.u_2.b)
            // The helper is seeded with the starting point (12, 2). Every later call on path
            // appends to path.q in call order, so reordering these calls changes the drawn shape.
            val path = P9.b_2.e(12.0f, 2.0f)
            path.m(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.w(4.48f, 10.0f, 10.0f, 10.0f)
            path.w(10.0f, -4.48f, 10.0f, -10.0f)
            path.v(17.52f, 2.0f, 12.0f, 2.0f)
            path.l()
            path.u(10.0f, 17.0f)
            path.t(-5.0f, -5.0f)
            path.t(1.41f, -1.41f)
            path.s(10.0f, 14.17f)
            path.t(7.59f, -7.59f)
            path.s(19.0f, 8.0f)
            path.t(-9.0f, 9.0f)
            path.l()
            D0.e_2.a(builder, path.q, fill)
            val icon = builder.b()
            checkCircleCache = icon
            return icon
        }

        // Last element reachable from start towards end with the given step.
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // last starts at end and is only moved toward start. For an empty or single-point
            // range, for example start 10, end 10, step 2, or start 10, end 5, step 2, end is
            // returned unchanged.
            var last = end
            // With a positive step, last is pulled back by the distance between end and the last
            // element on start's grid. That distance is (end − start) mod step, computed from each
            // side's non-negative remainder. Example start 0, end 10, step 3: endRem is 1 and
            // startRem is 0, so diff is 1 and last becomes 9, matching 0, 3, 6, 9.
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    // Kotlin's % keeps the dividend's sign, so a negative remainder is lifted by
                    // one step. For example, −7 % 3 is −1, which becomes 2. This keeps the grid
                    // alignment right when start or end is negative.
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    // The difference of the two remainders can itself be negative, so it is
                    // normalised again on the next line. With start 2, end 9, step 3, the
                    // remainders are 0 and 2, diff is −2, it is normalised to 1, and last is 8 (2,
                    // 5, 8).
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // Reaching this branch means step is not positive. A zero step throws
                // IllegalArgumentException, so only negative steps continue below.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // This mirrors the positive case, working with negStep on a descending range, and
                // last is raised toward start. Example start 10, end 0, step −3: negStep is 3,
                // startRem is 1 and endRem is 0, so diff is 1 and last rises to 1, matching 10, 7,
                // 4, 1.
                if (start > end) {
                    val negStep = -step
                    val startMod = start % negStep
                    val startRem = if (startMod < 0) startMod + negStep else startMod
                    val endMod = end % negStep
                    val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
                    last += if (diff < 0) diff + negStep else diff
                }
            }
            return last
        }

        @JvmStatic
        fun shareIcon(): D0.f_2 {
            val cached = shareCache
            if (cached != null) {
                return cached
            }
            val builder = D0.e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = D0.H_2.a
            val fill = x0.S_2(x0.u_2.b)
            val path = P9.b_2.e(18.0f, 16.08f)
            path.o(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            path.s(8.91f, 12.7f)
            path.o(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            path.w(-0.04f, -0.47f, -0.09f, -0.7f)
            path.t(7.05f, -4.11f)
            path.o(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            path.o(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.w(-1.34f, -3.0f, -3.0f, -3.0f)
            path.w(-3.0f, 1.34f, -3.0f, 3.0f)
            path.o(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            path.s(8.04f, 9.81f)
            path.m(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            path.o(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.w(1.34f, 3.0f, 3.0f, 3.0f)
            path.o(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            path.t(7.12f, 4.16f)
            path.o(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.o(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            path.o(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            path.w(-1.31f, -2.92f, -2.92f, -2.92f)
            path.l()
            D0.e_2.a(builder, path.q, fill)
            val icon = builder.b()
            shareCache = icon
            return icon
        }

        @JvmStatic
        fun invokeWithReceiver(delegate: nb.m_2, property: qa.u_2): Any? {
            return delegate.invoke()
        }

        @JvmStatic
        fun videocamIcon(): D0.f_2 {
            val cached = videocamCache
            if (cached != null) {
                return cached
            }
            val builder = D0.e_2("Outlined.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = D0.H_2.a
            val fill = x0.S_2(x0.u_2.b)
            val path = C.S0_2(1, false)
            path.u(15.0f, 8.0f)
            path.z(8.0f)
            path.q(5.0f)
            path.y(8.0f)
            path.r(10.0f)
            // nodes is the helper's own list, not a copy. The D0.v_2 node added directly here
            // therefore lands between the helper's commands in exactly this position, and the same
            // list is later handed to the builder.
            val nodes = path.q
            nodes.add(D0.v_2(1.0f, -2.0f))
            path.q(4.0f)
            path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.z(10.0f)
            path.o(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.r(12.0f)
            path.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.z(-3.5f)
            path.t(4.0f, 4.0f)
            path.z(-11.0f)
            path.t(-4.0f, 4.0f)
            path.y(7.0f)
            path.o(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.l()
            D0.e_2.a(builder, nodes, fill)
            val icon = builder.b()
            videocamCache = icon
            return icon
        }

        @JvmStatic
        fun visibilityOffIcon(): D0.f_2 {
            val cached = visibilityOffCache
            if (cached != null) {
                return cached
            }
            val builder = D0.e_2("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = D0.H_2.a
            val fill = x0.S_2(x0.u_2.b)
            val path = P9.b_2.e(12.0f, 7.0f)
            path.o(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
            path.o(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
            path.t(2.92f, 2.92f)
            path.o(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
            path.o(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
            path.o(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
            path.t(2.16f, 2.16f)
            path.m(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
            path.l()
            path.u(2.0f, 4.27f)
            path.t(2.28f, 2.28f)
            path.t(0.46f, 0.46f)
            path.m(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
            path.o(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
            path.o(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
            path.t(0.42f, 0.42f)
            path.s(19.73f, 22.0f)
            path.s(21.0f, 20.73f)
            path.s(3.27f, 3.0f)
            path.s(2.0f, 4.27f)
            path.l()
            path.u(7.53f, 9.8f)
            path.t(1.55f, 1.55f)
            path.o(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.o(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.o(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
            path.t(1.55f, 1.55f)
            path.o(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
            path.o(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            path.o(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
            path.l()
            path.u(11.84f, 9.02f)
            path.t(3.15f, 3.15f)
            path.t(0.02f, -0.16f)
            path.o(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.t(-0.17f, 0.01f)
            path.l()
            D0.e_2.a(builder, path.q, fill)
            val icon = builder.b()
            visibilityOffCache = icon
            return icon
        }

        // Checks y^2 == x^3 + a*x + b (mod p) for the curve of the given spec.
        @JvmStatic
        fun isOnCurve(x: BigInteger, y: BigInteger, spec: ECParameterSpec): Boolean {
            val curve: EllipticCurve = spec.curve
            val a = curve.a
            val b = curve.b
            // The as-cast requires a prime-field curve. A spec whose field is not an ECFieldFp
            // makes this line throw ClassCastException before any arithmetic runs.
            val p = (curve.field as ECFieldFp).p
            // Both sides are reduced mod p before comparing. BigInteger.mod always returns a value
            // in 0 until p, so negative a, b or y still compare correctly. Example with p 17, a 2,
            // b 2 and the point (5, 1): the left side is 1, the right side is 125 + 10 + 2 = 137,
            // and 137 mod 17 is 1, so the result is true.
            return y.pow(2).mod(p) == x.pow(3).add(a.multiply(x)).add(b).mod(p)
        }

        @JvmStatic
        fun roundAndPack(offset: Long): Long {
            val roundedX = Math.round(w0.c_2.d(offset))
            // The 0xffffffff mask stops a negative low value from sign-extending over the high
            // half. For example, rounded values 3 and −2 pack to 0x3_FFFF_FFFE; without the mask
            // the OR would yield −2.
            return Math.round(w0.c_2.e(offset)).toLong() and 0xffffffffL or (roundedX.toLong() shl 32)
        }

        @JvmStatic
        fun forwardScanResult(controller: app.scan.V_2, result: CardScanSheetResult) {
            controller.r.c.r.c.g(result)
        }

        @JvmStatic
        fun ThemedSurface(primary: Long, secondary: Long, content: m0.a, parentComposer: e0.m_2, changed: Int) {
            var secondaryColor = secondary
            val composer = parentComposer as e0.q_2
            composer.X(409764606)
            // dirty gathers two bits per argument, starting at bit 1. When the caller's bits for
            // primary are zero, composer.e(primary) chooses 4 on true or 2 on false. secondary's
            // slot is filled with 0x30 instead of being compared, so secondary alone never changes
            // the outcome of the check below.
            var dirty = (if ((changed and 6) == 0) (if (composer.e(primary)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // The 0x93 mask keeps bit 0 and the low bit of each of the three argument slots. The
            // value 146 is 2 + 16 + 128, which is what results when every comparison returned
            // false. Only in that case, and with composer.C() true, is composer.P() called instead
            // of the body.
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.P()
            } else {
                // In this branch the secondary color used is always ld.a.g, and that replaced
                // value is also what the scope object receives after the branch.
                secondaryColor = ld.a.g
                val materialDefaults = a0.g0_2.a
                // content is the fourth argument of C1_2.a. The shift (dirty shl 3) and 0x1c00
                // moves content's bits from the third-slot position 0x180 up to the fourth-slot
                // position, and 0x180 is set for the third argument.
                app.ui2.C1_2.a(
                    a0.e0_2(
                        primary, x0.u_2.f, d0.b_2.n, d0.b_2.h, d0.b_2.d, secondaryColor, x0.u_2.f, d0.b_2.p,
                        d0.b_2.i, d0.b_2.x, d0.b_2.j, d0.b_2.y, d0.b_2.k, ld.a.a, ld.a.d, ld.a.b, ld.a.d, ld.a.c,
                        ld.a.e, primary, d0.b_2.e, d0.b_2.c, d0.b_2.a, d0.b_2.f, d0.b_2.b, d0.b_2.g, d0.b_2.l,
                        d0.b_2.m, d0.b_2.o, d0.b_2.q, d0.b_2.w, d0.b_2.r, d0.b_2.s, d0.b_2.t, d0.b_2.u, d0.b_2.v
                    ),
                    null, ld.c_2.a, content, composer, (dirty shl 3) and 0x1c00 or 0x180
                )
            }
            // This runs after both branches. When composer.u() returns a scope, its d field
            // receives an ld.b_2 holding primary, secondaryColor, content and the original changed
            // value.
            val scope = composer.u()
            if (scope != null) {
                scope.d = ld.b_2(primary, secondaryColor, content, changed)
            }
        }

        @JvmStatic
        fun BackHandlerEffect(enabled: Boolean, onBack: ja.a, parentComposer: e0.m_2, changed: Int, defaults: Int) {
            var isEnabled = enabled
            val composer = parentComposer as e0.q_2
            composer.X(-361453782)
            // Bit 0 of defaults means enabled was not supplied. In that case its dirty slot is
            // forced to 6 without any comparison, and isEnabled is set to true further down
            // regardless of the value passed in.
            val enabledDefault = defaults and 1
            val dirty: Int
            if (enabledDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.g(isEnabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The onBack slot is folded in inline. A result of 18 after masking with 0x13 requires
            // both argument slots to hold the value chosen on a false comparison (2 and 16) and
            // bit 0 to be clear.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(onBack)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.C()
            ) {
                composer.P()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val currentOnBack = e0.d_2.T(onBack, composer)
                composer.W(-971159753)
                var callbackSlot = composer.L()
                val empty = e0.l.a
                // The callback object is created only when its slot is empty, using currentOnBack
                // and the enabled value at that moment. Later enabled changes reach it through the
                // second slot rather than by replacing it. That keeps the callback identity
                // stable, which the registration slot uses as one of its keys.
                if (callbackSlot == empty) {
                    callbackSlot = e.e_2(currentOnBack, isEnabled)
                    composer.f0(callbackSlot)
                }
                val callback = callbackSlot as e.e_2
                composer.p(false)
                composer.W(-971159481)
                // Both inputs are always evaluated because the results are combined with `or`, not
                // `||`. Any change to the callback or to isEnabled produces a fresh E.q_2 for
                // e0.d_2.i.
                val callbackChanged = composer.f(callback) or composer.g(isEnabled)
                var enableSlot = composer.L()
                if (callbackChanged || enableSlot == empty) {
                    enableSlot = E.q_2(callback, isEnabled)
                    composer.f0(enableSlot)
                }
                val updateEnabled = enableSlot as ja.a
                composer.p(false)
                e0.d_2.i(updateEnabled, composer)
                // Composing without a value from e.h_2.a stops here with IllegalStateException, so
                // no registration slot is ever built in that case.
                val dispatcherOwner = e.h_2.a(composer)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val dispatcher = dispatcherOwner.a()
                val lifecycleOwner =
                    composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                composer.W(-971159120)
                val registrationChanged = composer.f(dispatcher) or composer.f(lifecycleOwner) or composer.f(callback)
                var registrationSlot = composer.L()
                // Any change among dispatcher, lifecycleOwner and callback rebuilds the
                // registration function. The 18 passed to B.k is forwarded as given.
                if (registrationChanged || registrationSlot == empty) {
                    registrationSlot = B.k(dispatcher, lifecycleOwner, callback, 18)
                    composer.f0(registrationSlot)
                }
                val registration = registrationSlot as Function1<*, *>
                composer.p(false)
                e0.d_2.c(lifecycleOwner, dispatcher, registration, composer)
            }
            val scope = composer.u()
            if (scope != null) {
                // The stored object gets isEnabled rather than the enabled parameter. When
                // defaults bit 0 is set it therefore holds true, alongside the original defaults
                // mask.
                scope.d = e.d_2(isEnabled, onBack, changed, defaults)
            }
        }

        @JvmStatic
        fun CreditDetailsContent(
            enabled: Boolean,
            controller: app.scan.V_2,
            hiddenIdentifiers: Set<*>,
            lastTextFieldIdentifier: app.ui.dropdown.T_2?,
            modifier: q0.r_2,
            parentComposer: e0.m_2,
            changed: Int
        ) {
            val composer = parentComposer as e0.q_2
            composer.X(-1613716093)
            // Five argument slots are used, each at its own position: 0x6, 0x30, 0x180, 0xc00 and
            // 0x6000. Each slot records 4 when its comparison call returned true and 2 times the
            // slot's base when it returned false.
            var dirty = if ((changed and 6) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(controller)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(hiddenIdentifiers)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // For lastTextFieldIdentifier, bit 0x1000 in changed decides which comparison
                // runs: composer.f when the bit is clear, composer.h when it is set.
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(lastTextFieldIdentifier) else composer.h(lastTextFieldIdentifier)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.f(modifier)) 16384 else 8192) else dirty
            // 9362 equals 2 + 16 + 128 + 1024 + 8192, the pattern where all five comparisons
            // returned false. Only then can composer.C() lead to composer.P().
            if ((flags and 0x2493) == 9362 && composer.C()) {
                composer.P()
            } else {
                // Every layout node in this file is set up in the same order. The policy, current
                // locals and materialised modifier are computed first, then composer.Z() is
                // called. Next, composer.l(nodeFactory) runs when composer.O is true and
                // composer.i0() runs otherwise. Finally the policy, locals, key and modifier
                // setters are applied, and the node is later matched by a p(true).
                val columnPolicy = I.y_2.a(I.l.c, q0.b_2.C, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = q0.a.d(composer, modifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = P0.j_2.g
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = P0.j_2.f
                e0.d_2.X(composer, setLocals, columnLocals)
                val setKey = P0.j_2.i
                // The key setter B.a.t runs only when composer.O is true or when the slot read by
                // composer.L() differs from composer.P. Otherwise the previously stored key stays
                // in place.
                if (composer.O || composer.L() != columnKey) {
                    B.a.t(columnKey, composer, columnKey, setKey)
                }
                val setModifier = P0.j_2.d
                e0.d_2.X(composer, setModifier, columnModifier)
                val spaceBetween = I.l.g
                val centerVertically = q0.b_2.B
                val baseModifier = q0.o_2.b
                val rowModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val rowPolicy = I.u0_2.b(spaceBetween, centerVertically, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = q0.a.d(composer, rowModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, rowPolicy)
                e0.d_2.X(composer, setLocals, rowLocals)
                if (composer.O || composer.L() != rowKey) {
                    B.a.t(rowKey, composer, rowKey, setKey)
                }
                e0.d_2.X(composer, setModifier, rowMaterialized)
                val title = app.ui5.G_2.c0(composer, 2131952173)
                composer.V(-726024584)
                var semanticsSlot = composer.L()
                val empty = e0.l.a
                // The semantics lambda depends only on the literal 24, so it is built once, when
                // the slot is empty, and reused on every later pass.
                if (semanticsSlot == empty) {
                    semanticsSlot = io.ktor.websocket.b_2(24)
                    composer.f0(semanticsSlot)
                }
                val semantics = semanticsSlot as Function1<*, *>
                composer.p(false)
                app.ui.dropdown.P_2.a(title, W0.m_2.b(baseModifier, true, semantics), false, composer, 0, 4)
                composer.V(-726019994)
                // The scan control needs two things: controller.s must be true, and the
                // CardScanSheet class must resolve through Class.forName. The lookup repeats on
                // every pass through this branch. Any Exception, such as ClassNotFoundException,
                // leaves cardScanAvailable false, and then the control is simply not emitted.
                if (controller.s) {
                    var cardScanAvailable = false
                    try {
                        Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanSheet")
                        cardScanAvailable = true
                    } catch (ignored: Exception) {
                    }
                    if (cardScanAvailable) {
                        composer.V(-726012630)
                        val controllerChanged = composer.h(controller)
                        var scanSlot = composer.L()
                        // The scan callback slot is rebuilt whenever composer.h(controller)
                        // returns true, so the X_2 wrapper always refers to the controller of the
                        // current pass.
                        if (controllerChanged || scanSlot == empty) {
                            scanSlot = app.scan.X_2(controller)
                            composer.f0(scanSlot)
                        }
                        val onScanResult = scanSlot as Function1<*, *>
                        composer.p(false)
                        // flags and 0xe forwards enabled's slot bits unchanged, because enabled is
                        // also the first argument of app.scan.E1_2.b.
                        app.scan.E1_2.b(enabled, controller.q, onScanResult, composer, flags and 0xe)
                    }
                }
                // p(false) pairs with composer.V(-726019994), and p(true) pairs with the row node
                // started above. Moving either call breaks the nesting that the column's own
                // closing p(true) relies on.
                composer.p(false)
                composer.p(true)
                // Only the top side gets 4 here; the other three sides are passed as 0.
                val sectionModifier = androidx.compose.foundation.layout.a.p(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                val sectionIdentifier = app.ui.dropdown.S_2.a("credit_details")
                val cardDetails = controller.r
                val sectionFields = H0.c_2.U(cardDetails)
                val nestedControllers = H0.c_2.U(cardDetails.c)
                val sectionController = p3.h0_2(null, nestedControllers)
                // s9.e_2.e takes enabled, hiddenIdentifiers and lastTextFieldIdentifier at
                // positions 1, 3 and 4, the same positions they have here. Their slot bits (flags
                // and 0xe, 0x380, 0x1c00) are therefore kept in place, and the constant 0x6040
                // fills the bits for the section and modifier arguments.
                s9.e_2.e(
                    enabled, app.ui.dropdown.P0_2(sectionIdentifier, sectionFields, sectionController), hiddenIdentifiers,
                    lastTextFieldIdentifier, sectionModifier, 0, 0, composer,
                    (flags and 0xe) or 0x6040 or (flags and 0x380) or (flags and 0x1c00), 96
                )
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = H8.x_2(enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier, modifier, changed, 11)
            }
        }

        @JvmStatic
        fun CoachRow(coach: hd.l, onClick: ja.a, parentComposer: e0.m_2, changed: Int) {
            val composer = parentComposer as e0.q_2
            composer.X(-63478177)
            // Two argument slots are compared with composer.h. A result of 18 after masking with
            // 0x13 means both comparisons returned false and bit 0 is clear.
            val dirty = if ((changed and 6) == 0) (if (composer.h(coach)) 4 else 2) or changed else changed
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onClick)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.C()
            ) {
                composer.P()
            } else {
                // Colors come from the Yc.q1_2.a_2 local and are force-cast to Yc.L1_2. Most
                // composables below begin with this same lookup, so a provider with another type
                // breaks all of them.
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                Yc.q1_2.p(
                    androidx.compose.foundation.a.f(
                        null, onClick,
                        androidx.compose.foundation.layout.c_2.e(q0.o_2.b, 1.0f), false, 7
                    ),
                    false,
                    m0.f_2.b(-1281516008, C7.h_2(coach, 16, colors), composer), composer, 384, 2
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = Xc.j_2(changed, 9, coach, onClick)
            }
        }

        @JvmStatic
        fun CoachPickerScreen(
            viewModel: obvarel.I0_2,
            onClose: ja.a,
            onPick: Function1<*, *>,
            parentComposer: e0.m_2,
            changed: Int
        ) {
            val composer = parentComposer as e0.q_2
            composer.X(-1020240290)
            var dirty = if ((changed and 6) == 0) (if (composer.h(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClose)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onPick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.P()
            } else {
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                // uiState comes from viewModel.v through e0.d_2.x. Every later read casts
                // uiState.value to hd.h0_2, so the body, counters and error text all come from the
                // same state value.
                val uiState = e0.d_2.x(viewModel.v, composer)
                val unit = U9.A_2.a
                composer.V(-1998589072)
                // The effect object hd.b_2 is rebuilt when uiState or viewModel differs. e0.d_2.f
                // receives it with U9.A_2.a, a single constant object, so that second argument is
                // the same on every pass.
                val loadChanged = composer.f(uiState) or composer.h(viewModel)
                var loadSlot = composer.L()
                val empty = e0.l.a
                if (loadChanged || loadSlot == empty) {
                    loadSlot = hd.b_2(viewModel, uiState, null)
                    composer.f0(loadSlot)
                }
                val loadEffect = loadSlot as ja.m_2
                composer.p(false)
                e0.d_2.f(composer, loadEffect, unit)
                val baseModifier = q0.o_2.b
                val screenModifier = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.c_2.c, colors.a_2, x0.K_2.a_2
                )
                val top = I.l.c
                val start = q0.b_2.C
                val columnPolicy = I.y_2.a(top, start, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = q0.a.d(composer, screenModifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = P0.j_2.g
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = P0.j_2.f
                e0.d_2.X(composer, setLocals, columnLocals)
                val setKey = P0.j_2.i
                if (composer.O || composer.L() != columnKey) {
                    B.a.t(columnKey, composer, columnKey, setKey)
                }
                val setModifier = P0.j_2.d
                e0.d_2.X(composer, setModifier, columnModifier)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val smallSpacing = 4f
                // The header row gets 4 on both axes; smallSpacing is reused later as the height
                // of the spacer inside the intro block.
                val headerModifier = androidx.compose.foundation.layout.a.m(fullWidth, smallSpacing, smallSpacing)
                val centerVertically = q0.b_2.A
                val headerPolicy = I.u0_2.b(I.l.a, centerVertically, composer, 48)
                val headerKey = composer.P
                val headerLocals = composer.m()
                val headerMaterialized = q0.a.d(composer, headerModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, headerPolicy)
                e0.d_2.X(composer, setLocals, headerLocals)
                if (composer.O || composer.L() != headerKey) {
                    B.a.t(headerKey, composer, headerKey, setKey)
                }
                e0.d_2.X(composer, setModifier, headerMaterialized)
                // (dirty shr 3) and 0xe moves onClose's slot from 0x30 down to the first-argument
                // position, because onClose is the first argument here. 0x30000 sets the bits for
                // the lambda argument.
                app.ui2.L1_2.d(
                    onClose, null, false, null, null, m0.f_2.b(1839308423, Yc.d1_2(colors, 3), composer), composer,
                    (dirty shr 3) and 0xe or 0x30000, 30
                )
                val titleStyle = Y0.M_2.a(Yc.m1.b, 0L, X.c_2.E(17), null, null, null, 0L, 0, 0L, null, null, 16777213)
                app.ui2.I3_2.b(
                    "Pick a Coach", null, colors.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 65530
                )
                composer.p(true)
                val mediumSpacing = 16f
                // The intro block has horizontal padding 16, then top 8 and bottom 12 applied on
                // top of it, so the text sits 16 in from each side.
                val introPadding = androidx.compose.foundation.layout.a.n(baseModifier, mediumSpacing, 0.0f, 2)
                val itemSpacing = 12f
                val introModifier = androidx.compose.foundation.layout.a.p(introPadding, 0.0f, 8f, 0.0f, itemSpacing, 5)
                val introPolicy = I.y_2.a(top, start, composer, 0)
                val introKey = composer.P
                val introLocals = composer.m()
                val introMaterialized = q0.a.d(composer, introModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, introPolicy)
                e0.d_2.X(composer, setLocals, introLocals)
                if (composer.O || composer.L() != introKey) {
                    B.a.t(introKey, composer, introKey, setKey)
                }
                e0.d_2.X(composer, setModifier, introMaterialized)
                val headingStyle = Yc.m1.e()
                app.ui2.I3_2.b(
                    "Choose your reviewer", null, colors.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headingStyle, composer, 6, 0, 65530
                )
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, smallSpacing))
                val captionStyle = Yc.m1.i
                app.ui2.I3_2.b(
                    "Former college players & coaches \u00b7 background-checked", null, colors.j, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 1572864, 65530
                )
                composer.p(true)
                // The four bodies are checked by exact type, in order: hd.p_2, hd.o_2, hd.m_2,
                // hd.n_2. Any other type reaches the throw at the end, so a new state type needs
                // its own branch here.
                val content = (uiState.value as hd.h0_2).c
                if (content is hd.p_2) {
                    composer.V(1598705810)
                    val loadingModifier = androidx.compose.foundation.layout.a.l(baseModifier, mediumSpacing)
                    val loadingPolicy = I.y_2.a(top, start, composer, 0)
                    val loadingKey = composer.P
                    val loadingLocals = composer.m()
                    val loadingMaterialized = q0.a.d(composer, loadingModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, loadingPolicy)
                    e0.d_2.X(composer, setLocals, loadingLocals)
                    if (composer.O || composer.L() != loadingKey) {
                        B.a.t(loadingKey, composer, loadingKey, setKey)
                    }
                    e0.d_2.X(composer, setModifier, loadingMaterialized)
                    composer.V(-1401833583)
                    // Exactly three skeleton rows are drawn, each followed by a 12-high spacer,
                    // including after the last row.
                    for (index in 0 until 3) {
                        CoachRowSkeleton(composer, 0)
                        I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, itemSpacing))
                    }
                    P9.b_2.u(composer, false, true, false)
                } else if (content is hd.o_2) {
                    composer.V(1598711246)
                    // The list gets 16 of padding on all four sides and 12 between items, matching
                    // the spacing used for the skeleton rows.
                    val listPadding = I.p0_2(mediumSpacing, mediumSpacing, mediumSpacing, mediumSpacing)
                    val listArrangement = I.l.i(itemSpacing)
                    composer.V(1598716919)
                    // (dirty and 0x380) == 256 means onPick's comparison returned true. Together
                    // with composer.h(content), either a new onPick or a new content object
                    // rebuilds the Q3_2 list lambda; otherwise the remembered one is reused.
                    val itemsChanged = composer.h(content) or ((dirty and 0x380) == 256)
                    var itemsSlot = composer.L()
                    if (itemsChanged || itemsSlot == empty) {
                        itemsSlot = Q3_2(content, 9, onPick)
                        composer.f0(itemsSlot)
                    }
                    val listContent = itemsSlot as Function1<*, *>
                    composer.p(false)
                    I3.g_2.e(null, null, listPadding, false, listArrangement, null, null, false, listContent, composer, 24960, 235)
                    composer.p(false)
                } else if (content is hd.m_2) {
                    composer.V(1598721499)
                    // remaining is a_2.c minus a_2.b from the same state value, clamped at zero
                    // before display. For example, c 10 and b 12 give −2, which is passed on as 0.
                    val remaining = (uiState.value as hd.h0_2).a_2.c - (uiState.value as hd.h0_2).a_2.b
                    CoachesComingSoon(if (remaining < 0) 0 else remaining, 0, composer)
                    composer.p(false)
                } else {
                    if (content !is hd.n_2) {
                        // Any content that is none of the four checked types ends here with the
                        // exception built by j0_2.b. Nothing is drawn for it.
                        throw androidx.fragment.app.j0_2.b(1598704513, composer, false)
                    }
                    composer.V(1598727474)
                    // The error block fills the width with 24 of padding and centres its children
                    // horizontally using q0.b_2.D.
                    val errorModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 24f
                    )
                    val errorPolicy = I.y_2.a(top, q0.b_2.D, composer, 48)
                    val errorKey = composer.P
                    val errorLocals = composer.m()
                    val errorMaterialized = q0.a.d(composer, errorModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, errorPolicy)
                    e0.d_2.X(composer, setLocals, errorLocals)
                    if (composer.O || composer.L() != errorKey) {
                        B.a.t(errorKey, composer, errorKey, setKey)
                    }
                    e0.d_2.X(composer, setModifier, errorMaterialized)
                    val errorMessage = content.a
                    val centered = j1.i_2(3)
                    // content.a is the message text, drawn with j1.i_2(3) as its alignment
                    // argument and the caption style shared with the intro text.
                    app.ui2.I3_2.b(
                        errorMessage, null, colors.i, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 1572864, 65018
                    )
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 10f))
                    val retryStyle = Y0.M_2.a(Yc.m1.a, 0L, X.c_2.E(13), null, null, null, 0L, 0, 0L, null, null, 16777213)
                    composer.V(-1401797616)
                    val viewModelChanged = composer.h(viewModel)
                    var retrySlot = composer.L()
                    // The retry action ac.g_2(9, viewModel) is rebuilt only when
                    // composer.h(viewModel) returns true. A new viewModel instance therefore
                    // always gets its own retry wiring.
                    if (viewModelChanged || retrySlot == empty) {
                        retrySlot = ac.g_2(9, viewModel)
                        composer.f0(retrySlot)
                    }
                    val onRetry = retrySlot as ja.a
                    composer.p(false)
                    app.ui2.I3_2.b(
                        "Retry", androidx.compose.foundation.a.f(null, onRetry, baseModifier, false, 7), colors.l, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, retryStyle, composer, 6, 0, 65528
                    )
                    composer.p(true)
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.H_2(changed, 22, viewModel, onClose, onPick, false)
            }
        }

        @JvmStatic
        fun CoachesComingSoon(remaining: Int, changed: Int, parentComposer: e0.m_2) {
            val composer = parentComposer as e0.q_2
            composer.X(309356967)
            // Only remaining is compared, through composer.d. When masked with 3, the result is 2
            // only if that comparison returned false and bit 0 is clear.
            if (((if ((changed and 6) == 0) (if (composer.d(remaining)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.C()
            ) {
                composer.P()
            } else {
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                val baseModifier = q0.o_2.b
                val columnModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 0.0f, 40f, 1
                )
                val centerHorizontally = q0.b_2.D
                val columnPolicy = I.y_2.a(I.l.c, centerHorizontally, composer, 48)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = q0.a.d(composer, columnModifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, columnPolicy)
                e0.d_2.X(composer, P0.j_2.f, columnLocals)
                val setKey = P0.j_2.i
                if (composer.O || composer.L() != columnKey) {
                    B.a.t(columnKey, composer, columnKey, setKey)
                }
                e0.d_2.X(composer, P0.j_2.d, columnMaterialized)
                // The icon is cached in the static X.d_2.d rather than in this companion, so only
                // the first pass anywhere builds it. Three separate paths are added to one
                // builder, each with its own solid fill of the same color.
                var icon = X.d_2.d
                if (icon == null) {
                    val builder = D0.e_2("Filled.PersonSearch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = D0.H_2.a
                    val black = x0.u_2.b
                    val headFill = x0.S_2(black)
                    val headNodes = ArrayList<Any?>(32)
                    headNodes.add(D0.n_2(10.0f, 8.0f))
                    headNodes.add(D0.v_2(-4.0f, 0.0f))
                    headNodes.add(D0.r_2(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f))
                    headNodes.add(D0.r_2(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f))
                    D0.e_2.a(builder, headNodes, headFill)
                    val bodyFill = x0.S_2(black)
                    val bodyNodes = ArrayList<Any?>(32)
                    bodyNodes.add(D0.n_2(10.35f, 14.01f))
                    bodyNodes.add(D0.k(7.62f, 13.91f, 2.0f, 15.27f, 2.0f, 18.0f))
                    bodyNodes.add(D0.z_2(2.0f))
                    bodyNodes.add(D0.t_2(9.54f))
                    bodyNodes.add(D0.k(9.07f, 17.24f, 10.31f, 14.11f, 10.35f, 14.01f))
                    bodyNodes.add(D0.j_2.c)
                    D0.e_2.a(builder, bodyNodes, bodyFill)
                    val lensFill = x0.S_2(black)
                    val lens = P9.b_2.e(19.43f, 18.02f)
                    lens.m(19.79f, 17.43f, 20.0f, 16.74f, 20.0f, 16.0f)
                    lens.o(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                    lens.w(-4.0f, 1.79f, -4.0f, 4.0f)
                    lens.o(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
                    lens.o(0.74f, 0.0f, 1.43f, -0.22f, 2.02f, -0.57f)
                    lens.s(20.59f, 22.0f)
                    lens.s(22.0f, 20.59f)
                    lens.s(19.43f, 18.02f)
                    lens.l()
                    lens.u(16.0f, 18.0f)
                    lens.o(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    lens.o(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                    lens.w(2.0f, 0.9f, 2.0f, 2.0f)
                    lens.m(18.0f, 17.1f, 17.1f, 18.0f, 16.0f, 18.0f)
                    lens.l()
                    D0.e_2.a(builder, lens.q, lensFill)
                    icon = builder.b()
                    X.d_2.d = icon
                }
                val iconTint = colors.k_2
                // The size-34 modifier and the tint are the only visual parameters. The content
                // description argument is null.
                a0.z1_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(baseModifier, 34f), iconTint, composer, 432, 0)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 14f))
                val headingStyle = Y0.M_2.a(Yc.m1.e(), 0L, X.c_2.E(17), null, null, null, 0L, 0, 0L, null, null, 16777213)
                val headingColor = colors.h
                app.ui2.I3_2.b(
                    "Coaches are joining now", null, headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, headingStyle, composer, 6, 0, 65530
                )
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 8f))
                val message = "We're onboarding $remaining more college coaches before reviews open. You'll be notified."
                val messageStyle = Y0.M_2.a(Yc.m1.i, 0L, X.c_2.E(13), null, null, null, 0L, 0, 0L, null, null, 16777213)
                val messageModifier = androidx.compose.foundation.layout.a.n(baseModifier, 24f, 0.0f, 2)
                val centered = j1.i_2(3)
                app.ui2.I3_2.b(
                    message, messageModifier, colors.j, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0,
                    null, messageStyle, composer, 48, 0, 65016
                )
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = hd.a(remaining, changed)
            }
        }

        @JvmStatic
        fun ExerciseItem(exercise: MoveExercise, modifier: q0.r_2, parentComposer: e0.m_2, changed: Int) {
            val composer = parentComposer as e0.q_2
            composer.X(399784924)
            // Both exercise and modifier are compared through composer.f. A result of 18 after
            // masking with 0x13 requires both comparisons to have returned false.
            val dirty = if ((changed and 6) == 0) (if (composer.f(exercise)) 4 else 2) or changed else changed
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.C()
            ) {
                composer.P()
            } else {
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                val rowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 11f, 1
                )
                val centerVertically = q0.b_2.A
                val rowPolicy = I.u0_2.b(I.l.a, centerVertically, composer, 48)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = q0.a.d(composer, rowModifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = P0.j_2.g
                e0.d_2.X(composer, setMeasurePolicy, rowPolicy)
                val setLocals = P0.j_2.f
                e0.d_2.X(composer, setLocals, rowLocals)
                val setKey = P0.j_2.i
                if (composer.O || composer.L() != rowKey) {
                    B.a.t(rowKey, composer, rowKey, setKey)
                }
                val setModifier = P0.j_2.d
                e0.d_2.X(composer, setModifier, rowMaterialized)
                val rowScope = I.y0_2.a
                val baseModifier = q0.o_2.b
                val markerModifier = s9.w0_2.d(
                    androidx.compose.foundation.layout.c_2.o(baseModifier, 26f), P.f_2.b(colors.v)
                )
                val thinSpacing = 2f
                // The border uses colors.g with width 2 (thinSpacing). The same shape,
                // P.f_2.b(colors.v), is applied both to the marker's clip and to its border so the
                // two outlines match.
                val border = app.ui5.G_2.d(colors.g, thinSpacing)
                val markerShape = P.f_2.b(colors.v)
                val borderBrush = border.b
                val borderedMarker = la.a.B(markerModifier, border.a, borderBrush, markerShape)
                val boxPolicy = I.r_2.e(q0.b_2.u, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = q0.a.d(composer, borderedMarker)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, boxPolicy)
                e0.d_2.X(composer, setLocals, boxLocals)
                if (composer.O || composer.L() != boxKey) {
                    B.a.t(boxKey, composer, boxKey, setKey)
                }
                e0.d_2.X(composer, setModifier, boxMaterialized)
                composer.p(true)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(baseModifier, 12f))
                // rowScope.a(baseModifier, 1.0f, true) is applied to the text column alone, which
                // leaves the marker and the weight text at their own sizes.
                val textModifier = rowScope.a(baseModifier, 1.0f, true)
                val columnPolicy = I.y_2.a(I.l.c, q0.b_2.C, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = q0.a.d(composer, textModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                e0.d_2.X(composer, setLocals, columnLocals)
                if (composer.O || composer.L() != columnKey) {
                    B.a.t(columnKey, composer, columnKey, setKey)
                }
                e0.d_2.X(composer, setModifier, columnMaterialized)
                val exerciseName = exercise.exerciseName
                // A null exerciseName falls back to the literal Exercise, so the name line is
                // never empty.
                val name = exerciseName ?: "Exercise"
                val nameStyle = Yc.m1.b
                app.ui2.I3_2.b(
                    name, null, colors.h, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle,
                    composer, 0, 1575984, 55290
                )
                val details = ArrayList<String>()
                val sets = exercise.sets
                if (sets != null) {
                    // sets is converted with toInt before formatting, so 3.0 becomes "3 sets".
                    details.add("${sets.toInt()} sets")
                }
                var reps = exercise.reps
                var weight: String? = null
                if (reps != null) {
                    // reps is dropped whenever Ab.t_2.x0 returns true for it. Only a surviving
                    // value adds a "<reps> reps" entry.
                    if (Ab.t_2.x0(reps)) {
                        reps = null
                    }
                    if (reps != null) {
                        details.add("$reps reps")
                    }
                }
                // The details are joined by V9.p_2.O0 with the " · " separator. With sets 3.0 and
                // reps 10 the summary reads "3 sets · 10 reps". With neither, the list is empty
                // and the summary is dropped when x0 returns true for the result.
                var summary: String? = V9.p_2.O0(details, " \u00b7 ", null, null, null, 62)
                if (Ab.t_2.x0(summary)) {
                    summary = null
                }
                composer.V(-1349736235)
                if (summary != null) {
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, thinSpacing))
                    val summaryStyle = Yc.m1.c
                    val summaryColor = colors.j
                    app.ui2.I3_2.b(
                        summary, null, summaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        summaryStyle, composer, 0, 1572864, 65530
                    )
                }
                composer.p(false)
                composer.p(true)
                val weightSuggestion = exercise.weightSuggestion
                // weight is taken from weightSuggestion only when it is non-null and Ab.t_2.x0
                // returns false for it; otherwise weight stays null and the right-hand text plus
                // its 10 spacer are not emitted.
                if (weightSuggestion != null && !Ab.t_2.x0(weightSuggestion)) {
                    weight = weightSuggestion
                }
                composer.V(-117602554)
                if (weight != null) {
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(baseModifier, 10f))
                    val weightStyle = Yc.m1.c(d1.o_2.r)
                    app.ui2.I3_2.b(
                        weight, null, colors.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        weightStyle, composer, 0, 0, 65530
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = Xc.j_2(changed, 2, exercise, modifier)
            }
        }

        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            return second.toLong() and 0xffffffffL or (first.toLong() shl 32)
        }

        @JvmStatic
        fun LabeledTextField(
            label: String?,
            value: String?,
            onValueChange: Function1<*, *>,
            placeholder: String?,
            parentComposer: e0.m_2,
            changed: Int
        ) {
            val composer = parentComposer as e0.q_2
            composer.X(852250487)
            var dirty = if ((changed and 6) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(placeholder)) 2048 else 1024)
            }
            // 1170 equals 2 + 16 + 128 + 1024, the pattern where all four comparisons returned
            // false. Then composer.C() decides whether composer.P() replaces the body.
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.P()
            } else {
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                val baseModifier = q0.o_2.b
                val columnModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val columnPolicy = I.y_2.a(I.l.c, q0.b_2.C, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = q0.a.d(composer, columnModifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, columnPolicy)
                e0.d_2.X(composer, P0.j_2.f, columnLocals)
                val setKey = P0.j_2.i
                if (composer.O || composer.L() != columnKey) {
                    B.a.t(columnKey, composer, columnKey, setKey)
                }
                e0.d_2.X(composer, P0.j_2.d, columnMaterialized)
                val labelStyle = Yc.m1.f
                app.ui2.I3_2.b(
                    label, null, colors.j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, dirty and 0xe, 1572864, 65530
                )
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 6f))
                val fieldStyle = Yc.m1.b
                val fieldDefaults = app.ui2.B3_2.a_2
                val accent = Yc.i1_2.a
                val transparent = x0.u_2.j
                val textColor = colors.h
                val containerColor = colors.e
                // textColor fills the first two color slots and containerColor the next two. The
                // accent color and two transparent values fill the last three.
                val fieldColors = app.ui2.B3_2.c(textColor, textColor, containerColor, containerColor, accent, transparent, transparent, composer)
                val fieldShape = P.f_2.b(colors.v)
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val placeholderContent = m0.f_2.b(21440998, Yc.f1_2(placeholder, colors), composer)
                // Shifting right by 3 moves the slots of value (0x30) and onValueChange (0x180)
                // down to 0x6 and 0x30, because they are the field's first two arguments. The
                // masks 0xe and 0x70 keep only those bits.
                val fieldFlags = dirty shr 3
                app.ui2.E3_2.a(
                    value, onValueChange, fieldModifier, false, false, fieldStyle, null, placeholderContent, null, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer,
                    (fieldFlags and 0xe) or 0xc30180 or (fieldFlags and 0x70), 12582912, 0, 1965912
                )
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.u_2(label, value, onValueChange, placeholder, changed, 17)
            }
        }

        @JvmStatic
        fun TagChip(tag: obvarel.M_2, parentComposer: e0.m_2, changed: Int) {
            val composer = parentComposer as e0.q_2
            composer.X(-1271982706)
            if (((if ((changed and 6) == 0) (if (composer.f(tag)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.C()
            ) {
                composer.P()
            } else {
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                val chipModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(
                        s9.w0_2.d(q0.o_2.b, P.f_2.b(4f)), colors.l, x0.K_2.a_2
                    ),
                    6f, 2f
                )
                val boxPolicy = I.r_2.e(q0.b_2.q, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = q0.a.d(composer, chipModifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, boxPolicy)
                e0.d_2.X(composer, P0.j_2.f, boxLocals)
                val setKey = P0.j_2.i
                if (composer.O || composer.L() != boxKey) {
                    B.a.t(boxKey, composer, boxKey, setKey)
                }
                e0.d_2.X(composer, P0.j_2.d, boxMaterialized)
                val label = tag.r
                val labelStyle = Y0.M_2.a(Yc.m1.f, 0L, X.c_2.E(9), null, null, null, 0L, 0, 0L, null, null, 16777213)
                app.ui2.I3_2.b(
                    label, null, colors.n, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530
                )
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.A_2(tag, changed, 28)
            }
        }

        @JvmStatic
        fun PlayersScreen(viewModel: Yc.m_2?, parentComposer: e0.m_2, changed: Int) {
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(1250794694)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                // When bit 0 of changed is set and composer.A() is false, the passed viewModel is
                // kept, and the !! below throws if it was null. On every other pass a model is
                // fetched from the current ViewModelStoreOwner, replacing whatever was passed in.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    // The lookup throws IllegalStateException when no ViewModelStoreOwner is
                    // provided, so this screen can only be composed under such an owner.
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    // Owners that implement HasDefaultViewModelProviderFactory supply their
                    // default creation extras; all other owners get CreationExtras.Empty.
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.m_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.m_2
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                Yc.y1_2.c(
                    (uiState.value as Yc.j_2).a, (uiState.value as Yc.j_2).a, null,
                    m0.f_2.b(-1472465040, Sc.z_2(uiState, 10), composer), composer, 3072, 4
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // The object stored on the scope holds screenModel, which is the resolved model,
                // not necessarily the original argument.
                scope.d = D7.A_2(screenModel, changed, 19)
            }
        }

        @JvmStatic
        fun ProgressScreen(viewModel: Yc.q_2?, parentComposer: e0.m_2, changed: Int) {
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(816798828)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.q_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.q_2
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                Yc.y1_2.b(
                    "Progress", (uiState.value as Yc.n_2).a, null, null,
                    m0.f_2.b(-1128047287, Yc.x_2(uiState, colors, 0), composer), composer, 24582, 12
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.A_2(screenModel, changed, 18)
            }
        }

        @JvmStatic
        fun ReviewScreen(viewModel: Yc.u_2?, parentComposer: e0.m_2, changed: Int) {
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(323063884)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.u_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.u_2
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                Yc.y1_2.b(
                    "Review", (uiState.value as Yc.r_2).a, null, null,
                    m0.f_2.b(1703577513, Sc.z_2(uiState, 11), composer), composer, 24582, 12
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.A_2(screenModel, changed, 17)
            }
        }

        @JvmStatic
        fun SessionsScreen(viewModel: Yc.C_2?, parentComposer: e0.m_2, changed: Int) {
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(1273816684)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.C_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.C_2
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                Yc.y1_2.b(
                    "Sessions", (uiState.value as Yc.a).a, null, null,
                    m0.f_2.b(-671029431, Sc.z_2(uiState, 12), composer), composer, 24582, 12
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.A_2(screenModel, changed, 20)
            }
        }

        @JvmStatic
        fun TrainScreen(planId: String?, viewModel: Yc.G_2?, parentComposer: e0.m_2, changed: Int) {
            var selectedPlanId = planId
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(631316141)
            // planId is compared with composer.f, and viewModel's slot gets 16 when the caller
            // left it clear. A result of 18 after masking with 0x13 means the planId comparison
            // returned false, and composer.C() then decides on composer.P().
            val dirty = (if ((changed and 6) == 0) (if (composer.f(planId)) 4 else 2) or changed else changed) or (if ((changed and 0x30) == 0) 16 else 0)
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                val flags: Int
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                    // flags clears viewModel's slot bits with 0x70.inv(), so only planId's slot
                    // and the low bits remain for the check below.
                    flags = dirty and 0x70.inv()
                } else {
                    composer.W(1890788296)
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.G_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.G_2
                    flags = dirty and 0x70.inv()
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                composer.V(2127122772)
                // The loader slot is rebuilt when planId's slot in flags reads exactly 4 or when
                // composer.h(screenModel) returns true.
                val loadChanged = ((flags and 0xe) == 4) or composer.h(screenModel)
                var loadSlot = composer.L()
                if (loadChanged || loadSlot == e0.l.a) {
                    loadSlot = Yc.z_2(screenModel, selectedPlanId, null)
                    composer.f0(loadSlot)
                }
                val loadEffect = loadSlot as ja.m_2
                composer.p(false)
                e0.d_2.f(composer, loadEffect, selectedPlanId)
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                // The title Train and the state's a go to Yc.y1_2.b, with a Yc.x_2 lambda built
                // from uiState, colors and 1.
                Yc.y1_2.b(
                    "Train", (uiState.value as Yc.D_2).a, null, null,
                    m0.f_2.b(470628720, Yc.x_2(uiState, colors, 1), composer), composer, 24582, 12
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = Xc.j_2(changed, 3, selectedPlanId, screenModel)
            }
        }

        @JvmStatic
        fun CoachAvatar(imageUrl: String?, size: Float, shape: P.e_2, parentComposer: e0.m_2, changed: Int) {
            val composer = parentComposer as e0.q_2
            composer.X(2136181384)
            var dirty = if ((changed and 6) == 0) (if (composer.f(imageUrl)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // size is compared with composer.c, and imageUrl and shape with composer.f. 146
                // after masking with 0x93 means all three comparisons returned false.
                dirty = dirty or (if (composer.c(size)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.f(shape)) 256 else 128) else dirty) and 0x93) == 146 &&
                composer.C()
            ) {
                composer.P()
            } else {
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                val avatarModifier = androidx.compose.foundation.a.b(
                    s9.w0_2.d(androidx.compose.foundation.layout.c_2.o(q0.o_2.b, size), shape),
                    colors.c, x0.K_2.a_2
                )
                val boxPolicy = I.r_2.e(q0.b_2.u, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = q0.a.d(composer, avatarModifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, boxPolicy)
                e0.d_2.X(composer, P0.j_2.f, boxLocals)
                val setKey = P0.j_2.i
                if (composer.O || composer.L() != boxKey) {
                    B.a.t(boxKey, composer, boxKey, setKey)
                }
                e0.d_2.X(composer, P0.j_2.d, boxMaterialized)
                if (imageUrl != null && !Ab.t_2.x0(imageUrl)) {
                    composer.V(384222969)
                    // The request builder is created from the Context read from the composition
                    // local, cast to Context. Its c field is set to imageUrl before M3.h_2.a and
                    // requestBuilder.a() run.
                    val requestBuilder = M3.d_2(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                    requestBuilder.c = imageUrl
                    M3.h_2.a(requestBuilder)
                    val imageRequest = requestBuilder.a()
                    val contentScale = N0.i_2.a
                    z3.j_2.e(
                        imageRequest, null, androidx.compose.foundation.layout.c_2.c,
                        m0.f_2.b(-1541082080, hd.c_2(colors, 0), composer),
                        m0.f_2.b(-102088406, hd.c_2(colors, 1), composer), contentScale,
                        composer, 1597872, 63400
                    )
                    composer.p(false)
                } else {
                    composer.V(384723836)
                    a0.z1_2.a(X.c_2.C(), null, null, colors.k_2, composer, 48, 4)
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = K7.r_2(imageUrl, size, shape, changed)
            }
        }

        @JvmStatic
        fun CoachRowSkeleton(parentComposer: e0.m_2, changed: Int) {
            val composer = parentComposer as e0.q_2
            composer.X(1720753398)
            // Since changed is the only input, a zero value is the whole skip condition.
            if (changed == 0 && composer.C()) {
                composer.P()
            } else {
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                // A full-width Yc.q1_2.p with a Yc.d1_2(colors, 4) body. The header in
                // CoachPickerScreen uses the same lambda type with 3.
                Yc.q1_2.p(
                    androidx.compose.foundation.layout.c_2.e(q0.o_2.b, 1.0f), false,
                    m0.f_2.b(-446964625, Yc.d1_2(colors, 4), composer), composer, 390, 2
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.C_2(changed, 14)
            }
        }

        @JvmStatic
        fun ProBadge(modifier: q0.r_2?, parentComposer: e0.m_2, changed: Int) {
            val composer = parentComposer as e0.q_2
            composer.X(-154319687)
            val resolvedModifier: q0.r_2?
            if (((changed or 6) and 3) == 2 && composer.C()) {
                composer.P()
                // resolvedModifier decides what the scope object stores: the caller's modifier
                // when composer.P() ran, and the empty base q0.o_2.b when the body was composed.
                resolvedModifier = modifier
            } else {
                val baseModifier = q0.o_2.b
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                val centerVertically = q0.b_2.A
                val corner = 4f
                val clipped = s9.w0_2.d(baseModifier, P.f_2.b(corner))
                val accent = Yc.i1_2.a
                val tinted = androidx.compose.foundation.a.b(clipped, x0.u_2.c(accent, 0.14f), x0.K_2.a_2)
                val border = app.ui5.G_2.d(x0.u_2.c(accent, 0.4f), 1f)
                val borderShape = P.f_2.b(corner)
                val borderBrush = border.b
                val bordered = la.a.B(tinted, border.a, borderBrush, borderShape)
                val gap = 3f
                val badgeModifier = androidx.compose.foundation.layout.a.m(bordered, 6f, gap)
                val rowPolicy = I.u0_2.b(I.l.a, centerVertically, composer, 48)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = q0.a.d(composer, badgeModifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, rowPolicy)
                e0.d_2.X(composer, P0.j_2.f, rowLocals)
                val setKey = P0.j_2.i
                if (composer.O || composer.L() != rowKey) {
                    B.a.t(rowKey, composer, rowKey, setKey)
                }
                e0.d_2.X(composer, P0.j_2.d, rowMaterialized)
                a0.z1_2.a(j4_2.n0(), null, androidx.compose.foundation.layout.c_2.o(baseModifier, 10f), accent, composer, 3504, 0)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, gap))
                app.ui2.I3_2.b(
                    "PRO", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Yc.m1.f,
                    composer, 390, 1572864, 65530
                )
                composer.p(true)
                resolvedModifier = baseModifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = P8.L_2(resolvedModifier, changed, 6)
            }
        }

        @JvmStatic
        fun UnlockCard(title: String?, onUnlock: ja.a, modifier: q0.r_2?, parentComposer: e0.m_2, changed: Int) {
            val composer = parentComposer as e0.q_2
            composer.X(-1898575805)
            val dirty = if ((changed and 6) == 0) changed or (if (composer.f(title)) 4 else 2) else changed
            // Bits 0x180 are always ORed in for modifier's slot, so only title and onUnlock take
            // part in the 146 check below.
            val flags = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onUnlock)) 32 else 16) else dirty) or 0x180
            val resolvedModifier: q0.r_2?
            if ((flags and 0x93) == 146 && composer.C()) {
                composer.P()
                resolvedModifier = modifier
            } else {
                val baseModifier = q0.o_2.b
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                val clipped = s9.w0_2.d(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), P.f_2.b(colors.t)
                )
                val cardBackground = x0.u_2.c(colors.e, 0.6f)
                val rectangle = x0.K_2.a_2
                val tinted = androidx.compose.foundation.a.b(clipped, cardBackground, rectangle)
                val border = app.ui5.G_2.d(x0.u_2.c(Yc.i1_2.a, 0.25f), 1f)
                val borderShape = P.f_2.b(colors.t)
                val borderBrush = border.b
                // The modifier chain runs in order: the colors.t shape, the tinted background, the
                // border from G_2.d, then the onUnlock wrapper, and finally padding 20. Everything
                // before the wrapper sits inside the area it receives.
                val cardModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.f(
                        null, onUnlock, la.a.B(tinted, border.a, borderBrush, borderShape), false, 7
                    ),
                    20f
                )
                val centerHorizontally = q0.b_2.D
                val columnPolicy = I.y_2.a(I.l.c, centerHorizontally, composer, 48)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = q0.a.d(composer, cardModifier)
                val nodeFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = P0.j_2.g
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = P0.j_2.f
                e0.d_2.X(composer, setLocals, columnLocals)
                val setKey = P0.j_2.i
                if (composer.O || composer.L() != columnKey) {
                    B.a.t(columnKey, composer, columnKey, setKey)
                }
                val setModifier = P0.j_2.d
                e0.d_2.X(composer, setModifier, columnMaterialized)
                ProBadge(null, composer, 0)
                val sectionSpacing = 12f
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionSpacing))
                val barsModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                // The bar row spaces its children by 6 using I.l.i(6f) and q0.b_2.z.
                val barsPolicy = I.u0_2.b(I.l.i(6f), q0.b_2.z, composer, 6)
                val barsKey = composer.P
                val barsLocals = composer.m()
                val barsMaterialized = q0.a.d(composer, barsModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, barsPolicy)
                e0.d_2.X(composer, setLocals, barsLocals)
                if (composer.O || composer.L() != barsKey) {
                    B.a.t(barsKey, composer, barsKey, setKey)
                }
                e0.d_2.X(composer, setModifier, barsMaterialized)
                val rowScope = I.y0_2.a
                composer.V(1924173870)
                // Four placeholder bars hinting at the locked content.
                for (index in 0 until 4) {
                    // Each bar gets the identical rowScope.a(baseModifier, 1.0f, true) modifier.
                    // The four bars therefore share the row alike, and each holds one full-width,
                    // 28-high box in colors.d at 0.5 with colors.v corners.
                    val barModifier = rowScope.a(baseModifier, 1.0f, true)
                    val barPolicy = I.y_2.a(I.l.c, q0.b_2.C, composer, 0)
                    val barKey = composer.P
                    val barLocals = composer.m()
                    val barMaterialized = q0.a.d(composer, barModifier)
                    val barFactory = P0.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(barFactory)
                    } else {
                        composer.i0()
                    }
                    e0.d_2.X(composer, P0.j_2.g, barPolicy)
                    e0.d_2.X(composer, P0.j_2.f, barLocals)
                    val barSetKey = P0.j_2.i
                    if (composer.O || composer.L() != barKey) {
                        B.a.t(barKey, composer, barKey, barSetKey)
                    }
                    e0.d_2.X(composer, P0.j_2.d, barMaterialized)
                    I.r_2.a(
                        androidx.compose.foundation.a.b(
                            s9.w0_2.d(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 28f
                                ),
                                P.f_2.b(colors.v)
                            ),
                            x0.u_2.c(colors.d, 0.5f), rectangle
                        ),
                        composer, 0
                    )
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionSpacing))
                val titleStyle = Yc.m1.b
                app.ui2.I3_2.b(
                    title, null, colors.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, flags and 0xe, 1572864, 65530
                )
                composer.p(true)
                // As in ProBadge, the scope object receives the empty base modifier after
                // composing, not the caller's modifier.
                resolvedModifier = baseModifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = P8.P1_2(title, onUnlock, resolvedModifier, changed, 2)
            }
        }

        @JvmStatic
        fun AddSessionDialog(
            enabled: Boolean,
            title: String?,
            onAdd: ja.o_2<Any?, Any?, Any?, Any?, Any?>,
            onDismiss: ja.a,
            parentComposer: e0.m_2,
            changed: Int
        ) {
            val composer = parentComposer as e0.q_2
            composer.X(1653528303)
            // Four slots are used: enabled, title, onAdd and onDismiss. 1170 after masking with
            // 0x493 means all four comparisons returned false.
            var dirty = if ((changed and 6) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onAdd)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.h(onDismiss)) 2048 else 1024) else dirty
            if ((flags and 0x493) == 1170 && composer.C()) {
                composer.P()
            } else {
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                composer.V(733540473)
                var primarySlot = composer.L()
                val empty = e0.l.a
                val policy = e0.Q_2.v
                if (primarySlot == empty) {
                    // Both text inputs start as empty strings and the toggle starts as true. Each
                    // is created only when its slot is empty, so edits survive later passes.
                    primarySlot = e0.d_2.P("", policy)
                    composer.f0(primarySlot)
                }
                val primaryInput = primarySlot as e0.W
                var secondarySlot = B.a.l(733542137, composer, false)
                if (secondarySlot == empty) {
                    secondarySlot = e0.d_2.P("", policy)
                    composer.f0(secondarySlot)
                }
                val secondaryInput = secondarySlot as e0.W
                var toggleSlot = B.a.l(733543803, composer, false)
                if (toggleSlot == empty) {
                    toggleSlot = e0.d_2.P(true, policy)
                    composer.f0(toggleSlot)
                }
                val toggle = toggleSlot as e0.W
                var calendarSlot = B.a.l(733548621, composer, false)
                if (calendarSlot == empty) {
                    // The Calendar is set to 9:00 and then advanced day by day until it lands on a
                    // Saturday. The do-while always moves at least one day, so on a Thursday it
                    // stops two days later, and on a Saturday it stops seven days later. Seconds
                    // and milliseconds keep their current values because only hour and minute are
                    // set.
                    val instance = Calendar.getInstance()
                    calendarSlot = instance
                    instance.set(Calendar.HOUR_OF_DAY, 9)
                    instance.set(Calendar.MINUTE, 0)
                    // Move forward to the next Saturday.
                    do {
                        instance.add(Calendar.DAY_OF_MONTH, 1)
                    } while (instance.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)
                    composer.f0(calendarSlot)
                }
                val calendar = calendarSlot as Calendar
                composer.p(false)
                // The calendar's millis serve as both of the first two arguments of a0.e1_2, so
                // the initial selection and the starting view share the computed Saturday.
                val initialMillis: Long? = calendar.timeInMillis
                val datePickerDefaults = a0.f1_2.a_2
                val yearRange = a0.y0_2.b
                val selectableDates = a0.y0_2.d
                val locale = app.ui2.L1_2.k(composer)
                val dateKeys = arrayOfNulls<Any>(0)
                val dateSaver = u4_2.r(a0.i0_2.E, Yc.X_2(selectableDates, 4, locale))
                val dateStateChanged = composer.f(initialMillis) or composer.f(initialMillis) or composer.h(yearRange) or
                    composer.d(0) or composer.f(selectableDates) or composer.h(locale)
                var dateStateSlot = composer.L()
                if (dateStateChanged || dateStateSlot == empty) {
                    dateStateSlot = a0.e1_2(initialMillis, initialMillis, yearRange, 0, selectableDates, locale)
                    composer.f0(dateStateSlot)
                }
                val datePickerState =
                    I4_2.d0(dateKeys, dateSaver, null, dateStateSlot as ja.a, composer, 0, 4) as a0.g1_2
                // The selectable-dates value is written into the date state on every pass,
                // including when the state came from the saved slot.
                datePickerState.c.value = selectableDates
                val timePickerDefaults = a0.i4_2.a_2
                val timeKeys = arrayOfNulls<Any>(0)
                val saveTime = a0.i0_2.P
                val restoreTime = app.ui2.F_2.Q
                val autoSaver = n0.n_2.a
                val timeSaver = h3.H_2(saveTime, 21, restoreTime)
                var timeStateSlot = composer.L()
                if (timeStateSlot == empty) {
                    // The time state starts at 9 and 0 with false as its third argument, matching
                    // the 9:00 set on the calendar.
                    timeStateSlot = a0.h4_2(9, 0, false)
                    composer.f0(timeStateSlot)
                }
                val timePickerState =
                    I4_2.d0(timeKeys, timeSaver, null, timeStateSlot as ja.a, composer, 0, 4) as a0.l4_2
                composer.V(733565308)
                var datePickerVisibleSlot = composer.L()
                if (datePickerVisibleSlot == empty) {
                    datePickerVisibleSlot = e0.d_2.P(false, policy)
                    composer.f0(datePickerVisibleSlot)
                }
                val showDatePicker = datePickerVisibleSlot as e0.W
                var timePickerVisibleSlot = B.a.l(733567260, composer, false)
                if (timePickerVisibleSlot == empty) {
                    timePickerVisibleSlot = e0.d_2.P(false, policy)
                    composer.f0(timePickerVisibleSlot)
                }
                val showTimePicker = timePickerVisibleSlot as e0.W
                composer.p(false)
                val selectedMillis = datePickerState.b()
                // While datePickerState.b() is null, dateMillis falls back to the calendar's
                // Saturday, so the label and the content lambda always have a date.
                val dateMillis: Long = selectedMillis ?: calendar.timeInMillis
                composer.V(733571867)
                val dateChanged = composer.e(dateMillis)
                var dateLabelSlot = composer.L()
                if (dateChanged || dateLabelSlot == empty) {
                    // The label uses Locale.US names, giving a three-letter weekday, a
                    // three-letter month and the day number, in SimpleDateFormat's default time
                    // zone. It is rebuilt only when dateMillis changes.
                    dateLabelSlot = SimpleDateFormat("EEE, MMM d", Locale.US).format(Date(dateMillis))
                    composer.f0(dateLabelSlot)
                }
                val dateLabel = dateLabelSlot as String
                composer.p(false)
                val hour = timePickerState.d()
                val minuteState = timePickerState.e
                val minute = minuteState.Q()
                composer.V(733576776)
                val timeChanged = composer.d(hour) or composer.d(minute)
                var timeLabelSlot = composer.L()
                if (timeChanged || timeLabelSlot == empty) {
                    // Converts to a 12-hour clock: hour 0 shows as 12 AM, hour 12 as 12 PM and
                    // hour 13 as 1 PM. Minutes are zero-padded, so hour 9, minute 5 reads 9:05 AM.
                    val displayHour = if (timePickerState.d() % 12 == 0) 12 else timePickerState.d() % 12
                    val period = if (timePickerState.d() < 12) "AM" else "PM"
                    timeLabelSlot = String.format("%d:%02d %s", displayHour, minuteState.Q(), period)
                    composer.f0(timeLabelSlot)
                }
                val timeLabel = timeLabelSlot as String
                composer.p(false)
                // (flags shr 9) and 0xe moves onDismiss's slot from 0xc00 down to the
                // first-argument position, because onDismiss is the first argument of a0.l2_2.a.
                a0.l2_2.a(
                    onDismiss, null, null, 0.0f, null, colors.c, 0L, 0.0f, 0L, null, null, null,
                    m0.f_2.b(
                        1491533196,
                        id.i_2(
                            title, enabled, dateMillis, timePickerState, onAdd, onDismiss, primaryInput, dateLabel,
                            timeLabel, showDatePicker, showTimePicker, secondaryInput, colors, toggle
                        ),
                        composer
                    ),
                    composer, (flags shr 9) and 0xe, 384, 4062
                )
                composer.V(733658173)
                // The date picker dialog exists only while showDatePicker holds true. Its dismiss
                // action dd.g_2(showDatePicker, 9) is built once and reused.
                if (showDatePicker.value as Boolean) {
                    composer.V(733660372)
                    var dismissSlot = composer.L()
                    if (dismissSlot == empty) {
                        dismissSlot = dd.g_2(showDatePicker, 9)
                        composer.f0(dismissSlot)
                    }
                    val dismissDatePicker = dismissSlot as ja.a
                    composer.p(false)
                    app.ui2.B0_2.a(
                        dismissDatePicker, m0.f_2.b(-1238960612, Sc.z_2(showDatePicker, 22), composer), null,
                        m0.f_2.b(975423006, Sc.z_2(showDatePicker, 23), composer), null, 0.0f, null, null,
                        m0.f_2.b(1722985907, D7.w_2(11, datePickerState), composer), composer, 100666422
                    )
                }
                composer.p(false)
                // Same arrangement for the time picker: it is shown while showTimePicker is true,
                // with dismiss action dd.g_2(showTimePicker, 10) and a content lambda built from
                // timePickerState.
                if (showTimePicker.value as Boolean) {
                    composer.V(733671764)
                    var dismissSlot = composer.L()
                    if (dismissSlot == empty) {
                        dismissSlot = dd.g_2(showTimePicker, 10)
                        composer.f0(dismissSlot)
                    }
                    val dismissTimePicker = dismissSlot as ja.a
                    composer.p(false)
                    app.ui2.L1_2.a(
                        dismissTimePicker, m0.f_2.b(-891042567, Sc.z_2(showTimePicker, 24), composer), null,
                        m0.f_2.b(-1364278217, Sc.z_2(showTimePicker, 25), composer), null, null,
                        m0.f_2.b(-2074131692, I7.a(19, timePickerState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composer, 1575990, 0, 16308
                    )
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.s_2(changed, 4, title, onAdd, onDismiss, enabled)
            }
        }

        @JvmStatic
        fun toKotlinVariance(variance: ob.a0_2): rb.i_2 {
            return when (variance.ordinal) {
                0 -> rb.i_2.INV
                1 -> rb.i_2.IN
                2 -> rb.i_2.OUT
                else -> throw B5.n_2()
            }
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        // Resolves the best pattern for the skeleton (cached per locale) before formatting.
        @JvmStatic
        fun formatWithSkeleton(millis: Long, skeleton: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
            // The key combines the S: prefix, the skeleton and the language tag. For example,
            // skeleton MMMd with locale en-US gives S:MMMden-US, so each skeleton and locale pair
            // resolves its pattern only once per cache.
            val key = "S:" + skeleton + locale.toLanguageTag()
            var pattern: Any? = cache[key]
            if (pattern == null) {
                // DateFormat.getBestDateTimePattern picks the locale's field order and punctuation
                // for the skeleton. The result is stored before use, so the next call with the
                // same key skips this lookup.
                pattern = DateFormat.getBestDateTimePattern(locale, skeleton)
                cache[key] = pattern
            }
            val patternText = pattern.toString()
            val zoneId: ZoneId = b0.v_2.d
            // The final text comes from e5_2.F, which receives the resolved pattern, the locale
            // and the same cache map that holds the S: entries.
            return e5_2.F(millis, patternText, locale, cache)
        }

        // Parses a media type like "type/subtype; name=value" into its parts.
        @JvmStatic
        fun parseMediaType(mediaType: String): kc.p_2 {
            val matcher = kc.p_2.e.matcher(mediaType)
            // lookingAt anchors the match at the start but not at the end. The type/subtype prefix
            // must match, and whatever follows is left for the parameter loop. A failed match
            // throws IllegalArgumentException naming the input.
            if (!matcher.lookingAt()) {
                val message = P9.b_2.g('"', "No subtype found for: \"", mediaType)
                throw IllegalArgumentException(message.toString())
            }
            val typeGroup = matcher.group(1)
            val locale = Locale.US
            // Type and subtype are lowercased with Locale.US, so the result does not depend on the
            // device's locale-specific case rules.
            val type = typeGroup.lowercase(locale)
            val subtypeGroup = matcher.group(2)
            val subtype = subtypeGroup.lowercase(locale)
            val parameters = ArrayList<String?>()
            val parameterMatcher = kc.p_2.f.matcher(mediaType)
            var end = matcher.end()
            // The parameter matcher is restarted at each end position. The loop ends only when end
            // reaches the string's length, so every character after the prefix must be consumed by
            // some match or the error below is thrown.
            while (end < mediaType.length) {
                parameterMatcher.region(end, mediaType.length)
                if (parameterMatcher.lookingAt()) {
                    val name = parameterMatcher.group(1)
                    // A match without a name group still advances end past the matched text and
                    // adds nothing to parameters.
                    if (name == null) {
                        end = parameterMatcher.end()
                        continue
                    }
                    var value = parameterMatcher.group(2)
                    // Group 2 is preferred. When it is null, group 3 supplies the value instead,
                    // and that value is not trimmed.
                    if (value == null) {
                        value = parameterMatcher.group(3)
                    } else if (Ab.A_2.g0(value, "'", false) && Ab.A_2.Y(value, "'", false) && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }
                    // parameters is a flat list of alternating names and values, so index 2k holds
                    // a name and 2k + 1 its value. Duplicate names are kept in order.
                    parameters.add(name)
                    parameters.add(value)
                    end = parameterMatcher.end()
                    continue
                }
                // Text at end that the parameter matcher cannot match makes the whole parse fail.
                // The message quotes the unmatched rest and then the full input.
                val builder = StringBuilder("Parameter is not formatted correctly: \"")
                val rest = mediaType.substring(end)
                val message = androidx.fragment.app.j0_2.j(builder.append(rest).append("\" for: \""), mediaType, '"')
                throw IllegalArgumentException(message.toString())
            }
            // The original mediaType string is kept alongside the lowercased type and subtype and
            // the flattened parameter array.
            return kc.p_2(mediaType, type, subtype, parameters.toTypedArray())
        }
    }
}

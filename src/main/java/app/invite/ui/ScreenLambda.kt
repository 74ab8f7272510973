package app.invite.ui

import D.J0_2
import I.n0_2
import I.u0_2
import I.x0_2
import I.y_2
import P8.N0_2
import R8.s_2
import V.E2_2
import Wc.T4_2
import Y0.M_2
import app.ui2.I3_2
import app.ui2.L1_2
import app.ui2.e0_2
import app.ui2.g0_2
import app.ui2.o2_2
import app.ui2.v2_2
import android.content.Context
import app.config.AppConfig
import app.livestream.GoLiveViewModel
import app.livestream.LiveStreamAction
import app.livestream.LiveStreamComposables
import app.livestream.LiveStreamStateListener
import app.livestream.LiveStreamUiState
import app.navigation.NavItems
import app.payments.ui.CallbackRunner
import app.resources.StringResolver
import app.stream2.EventDetailState
import app.stream2.IdMapper
import app.stream2.ItemSpacing
import app.stream2.OnboardingAction
import app.stream2.OnboardingScreens
import app.stream2.OnboardingText
import app.stream2.OnboardingUiState
import app.stream2.OnboardingViewModel
import app.stream2.TextStyles
import app.tabs.NavItemContent
import e0.W
import e0.m_2
import e0.q_2
import l3.B_2
import l3.H_2
import tv.privelor.appspace.data.model.MoveProgram
import w8.w1_2
import x0.u_2
import x8.J_2
import x8.V_2

/**
 * Composable content lambdas; [kind] selects which one this instance runs.
 */
internal class ScreenLambda(
    private val payload: Any?,
    private val kind: Int,
    private val state: Any?,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Dispatches on kind to one drawing branch. p2 is read as the composer in every branch and p1
     * only in kinds 5 and 8; p3 is read in every kind except 1, 3 and 9. Any kind outside 0 to 9
     * falls to the else branch, and a wrong payload or state type fails its cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Compared by identity with what impl.L() returns in kinds 5, 7, 8 and 9. A match means no
        // callback or builder is stored yet, so a new one is built and handed to impl.f0.
        val empty = e0.l.a
        // Shared base modifier that kinds 0, 1, 6, 8 and 9 build on, each in its own wrapping.
        val modifier = q0.o_2.b
        when (kind) {
            0 -> {
                val composer = p2 as m_2
                // Masking with 0x11 keeps bits 0 and 4, and the early return needs bit 4 set and
                // bit 0 clear. For example, 16 or 18 pass the check (18 and 0x11 is 16), while 17
                // does not.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // The shared modifier is wrapped twice, each time with 1.0f, before it sizes the
                // image.
                val imageModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    1.0f
                )
                // payload must be an IconSpec and state a C0.a. The label is resolved through
                // StringResolver with the current composer.
                val icon = payload as IconSpec
                val description = StringResolver.resolve(composer, icon.labelRes)
                u.a.j(state as C0.a, description, imageModifier, null, null, 0.0f, icon.colorFilter, composer, 384, 56)
            }

            // Kind 1 has no skip check and never reads p3, so it redraws the error text on every
            // call.
            1 -> {
                val composer = p2 as m_2
                // The test tag "payment_method_error_tag" is attached first. The 16f is the second
                // of the four float values passed with it.
                val errorModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.ui.platform.a.a(modifier, "payment_method_error_tag"),
                        1.0f
                    ),
                    0.0f, 16f, 0.0f, 0.0f, 13
                )
                // f may be null, and then z is never called and state is not cast. When f is not
                // null, state must be a Context.
                val error = (payload as G7.c_2).f
                val message = error?.z(state as Context)
                // An empty string stands in for a missing message, so the text element is still
                // emitted.
                V9.G_2.b(message ?: "", errorModifier, null, composer, 48, 4)
            }

            2 -> {
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Only the payload string and this style are passed; every other slot keeps the
                // value given here.
                val textStyle = state as M_2
                E2_2.b(payload as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
            }

            3 -> {
                val composer = p2 as m_2
                // No skip check here. N0_2.Complete is always the second argument, and state must
                // be a J0_2.
                I3.g_2.q(payload as w1_2, N0_2.Complete, null, state as J0_2, composer, 48)
            }

            4 -> {
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // The processing flag is read from state's current value on each run, so a new s_2
                // in the W is picked up the next time this branch runs.
                val processing = ((state as W).value as s_2).c
                u.a.u(payload as w8.l, processing, composer, 0)
            }

            5 -> {
                // p1 is the row scope that v2_2.b needs for every item.
                val rowScope = p1 as x0_2
                val composer = p2 as m_2
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the caller gave no verdict for rowScope, so
                // impl.f(rowScope) supplies one: 4 when it returns true, 2 otherwise. For example,
                // 16 with f false becomes 18, which then reaches the skip check below; 16 with f
                // true becomes 20, which draws.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as q_2).f(rowScope)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4, so only a value with bits 1 and 4 set and bit 0
                // clear can skip.
                if ((changed and 0x13) == 18) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // One navigation item is drawn per entry of NavItems.all, in that order.
                for (navItem in NavItems.all) {
                    // A null destination makes every item unselected.
                    val currentDestination = payload as B_2?
                    // Selected when the item's route is anywhere in the current destination's hierarchy.
                    val selected = currentDestination != null &&
                        l3.f_2.c(currentDestination).any { it.w == navItem.route }
                    val colorSchemeLocal = g0_2.a
                    val impl = composer as q_2
                    // Selected icon and selected text both take the same a_2 field of the scheme.
                    var selectedIconColor = (impl.k(colorSchemeLocal) as e0_2).a_2
                    var selectedTextColor = (impl.k(colorSchemeLocal) as e0_2).a_2
                    val unselectedColor = u_2.d
                    // The indicator is built from that same scheme value, passed together with
                    // 0.1f.
                    var indicatorColor = u_2.c((impl.k(colorSchemeLocal) as e0_2).a_2, 0.1f)
                    val disabledColor = u_2.k
                    // These defaults are used only for a color that still equals 16L.
                    val defaults = L1_2.l(impl.k(colorSchemeLocal) as e0_2)
                    // 16L is the packed value of an unspecified color; fall back to the defaults then.
                    if (selectedIconColor == 16L) {
                        selectedIconColor = defaults.a_2
                    }
                    if (selectedTextColor == 16L) {
                        selectedTextColor = defaults.b
                    }
                    if (indicatorColor == 16L) {
                        indicatorColor = defaults.c
                    }
                    // Unselected and disabled colors come from the fixed u_2.d and u_2.k values,
                    // checked against 16L in the same way.
                    val unselectedIconColor = if (unselectedColor != 16L) unselectedColor else defaults.d
                    val unselectedTextColor = if (unselectedColor != 16L) unselectedColor else defaults.e
                    val disabledIconColor = if (disabledColor != 16L) disabledColor else defaults.f
                    val disabledTextColor = if (disabledColor != 16L) disabledColor else defaults.g
                    // Argument order: selected icon, selected text, indicator, unselected icon,
                    // unselected text, disabled icon, disabled text.
                    val itemColors = o2_2(
                        selectedIconColor,
                        selectedTextColor,
                        indicatorColor,
                        unselectedIconColor,
                        unselectedTextColor,
                        disabledIconColor,
                        disabledTextColor
                    )
                    // Each impl.V with a fixed key in this method is matched by an impl.p(false)
                    // once its callback is settled. Adding or removing one without the other
                    // breaks that pairing.
                    impl.V(1054673617)
                    val itemChanged = impl.f(navItem)
                    val navController = state as H_2
                    // A non-short-circuit or is used, so impl.h(navController) is called even when
                    // itemChanged is already true.
                    val invalid = itemChanged or impl.h(navController)
                    var onClick = impl.L()
                    if (invalid || onClick === empty) {
                        // Only built when the item or controller changed, or nothing is stored
                        // yet. Otherwise the stored CallbackRunner from an earlier run is reused.
                        onClick = CallbackRunner(navItem, 14, navController)
                        impl.f0(onClick)
                    }
                    impl.p(false)
                    // Label and icon content come from NavItemContent with variants 0 and 1 under
                    // fixed keys. The flags keep bits 1 to 3 of changed; for example, changed 4
                    // gives 4 or 0x180c00.
                    v2_2.b(
                        rowScope,
                        selected,
                        onClick as () -> Unit,
                        m0.f_2.b(838961034, NavItemContent(navItem, 0), impl),
                        null,
                        false,
                        m0.f_2.b(113869095, NavItemContent(navItem, 1), impl),
                        false,
                        itemColors,
                        null,
                        impl,
                        (changed and 0xe) or 0x180c00
                    )
                }
            }

            6 -> {
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Horizontal padding of ItemSpacing.horizontal applied to the shared modifier.
                val paddedModifier = androidx.compose.foundation.layout.a.n(modifier, ItemSpacing.horizontal, 0.0f, 2)
                val measurePolicy = y_2.a(I.l.c, q0.b_2.C, composer, 0)
                val impl = composer as q_2
                // This key hash, the local map and the materialized modifier are captured before
                // impl.Z(). They are written after the node step in a fixed order: measure policy,
                // local map, key hash, then modifier.
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = q0.a.d(composer, paddedModifier)
                val factory = P0.j_2.b
                impl.Z()
                // impl.O chooses between impl.l(factory) and impl.i0(). Exactly one of them runs
                // before any value is written.
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, measurePolicy)
                e0.d_2.X(composer, P0.j_2.f, localMap)
                val setCompositeKeyHash = P0.j_2.i
                // The hash is written only when impl.O is true or the stored value differs from
                // compositeKeyHash.
                if (impl.O || impl.L() != compositeKeyHash) {
                    B.a.t(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                e0.d_2.X(composer, P0.j_2.d, materialized)
                val program = payload as MoveProgram
                // The first character is capitalized, so "beginner" shows as "Beginner". A null
                // difficulty shows "Today".
                val difficulty = program.difficulty?.replaceFirstChar { it.uppercase() } ?: "Today"
                OnboardingText.caption(difficulty, null, composer, 0)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                // A null name falls back to "Program".
                OnboardingText.title(program.name ?: "Program", null, false, true, composer, 3072, 6)
                // A blank description such as "   " counts as missing, which drops both the 6f
                // spacer and the text.
                val description = program.description?.takeUnless { it.isBlank() }
                impl.V(-1436199482)
                if (description != null) {
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                    val descriptionStyle = TextStyles.body
                    // state is cast to EventDetailState only inside this branch, so its type
                    // matters only when a description is shown.
                    I3_2.b(
                        description, null, (state as EventDetailState).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        3, 0, null, descriptionStyle, composer, 0, 1575984, 55290
                    )
                }
                impl.p(false)
                // Closes the sequence opened by impl.Z() above.
                impl.p(true)
            }

            7 -> {
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val uiState = state as W
                // The "Not now" chip shows as selected exactly when the current selection is
                // empty.
                val nothingSelected = (uiState.value as OnboardingUiState).selection.isEmpty()
                val impl = composer as q_2
                impl.V(1565898431)
                val viewModel = payload as OnboardingViewModel
                val viewModelChanged = impl.h(viewModel)
                var onNotNow = impl.L()
                if (viewModelChanged || onNotNow === empty) {
                    // Rebuilt only when the view model changes or nothing is stored yet.
                    onNotNow = OnboardingAction(viewModel, 1)
                    impl.f0(onNotNow)
                }
                impl.p(false)
                OnboardingScreens.optionChip("Not now", nothingSelected, onNotNow as () -> Unit, impl, 6)
                // Each option gets a chip whose label has its first character capitalized. It is
                // selected when the stored selection equals the option.
                for (option in OnboardingScreens.options) {
                    val label = option.replaceFirstChar { it.uppercase() }
                    val isSelected = (uiState.value as OnboardingUiState).selection == option
                    impl.V(473739681)
                    // Both checks always run, because or does not short-circuit.
                    val invalid = impl.h(viewModel) or impl.f(option)
                    var onClick = impl.L()
                    if (invalid || onClick === empty) {
                        // Each option's CallbackRunner, built with code 29, carries the option
                        // itself, so a click reports which option was chosen.
                        onClick = CallbackRunner(viewModel, 29, option)
                        impl.f0(onClick)
                    }
                    impl.p(false)
                    OnboardingScreens.optionChip(label, isSelected, onClick as () -> Unit, impl, 0)
                }
            }

            8 -> {
                // The scaffold's inner padding is applied to the shared modifier before the
                // navigation host is built.
                val innerPadding = p1 as n0_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                // Same bit logic as kind 5: when bits 1 and 2 are clear, impl.f(innerPadding) adds
                // 4 or 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as q_2).f(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a.k(modifier, innerPadding)
                val impl = composer as q_2
                impl.V(-440942470)
                var builder = impl.L()
                // There is no change check, so the IdMapper(10) is created once and reused on
                // every later run.
                if (builder === empty) {
                    builder = IdMapper(10)
                    impl.f0(builder)
                }
                impl.p(false)
                val startRoute = state as String
                // payload must be the H_2 controller and state the start route string. The builder
                // is passed as the final function argument.
                X.e_2.a(
                    payload as H_2, startRoute, paddedModifier, null, null, null, null, null, null, null,
                    builder as Function1<Any?, Unit>, impl, 0, 6, 1016
                )
            }

            9 -> {
                val composer = p2 as m_2
                // The shared modifier, wrapped with 1.0f, then given 16f of horizontal padding,
                // forms the header row.
                val rowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    16f, 0.0f, 2
                )
                // Kind 9 has no skip check, so the header is rebuilt on every call. It opens and
                // closes its node the same way as kind 6.
                val measurePolicy = u0_2.b(I.l.e, q0.b_2.z, composer, 6)
                val impl = composer as q_2
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = q0.a.d(composer, rowModifier)
                val factory = P0.j_2.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, measurePolicy)
                e0.d_2.X(composer, P0.j_2.f, localMap)
                val setCompositeKeyHash = P0.j_2.i
                if (impl.O || impl.L() != compositeKeyHash) {
                    B.a.t(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                e0.d_2.X(composer, P0.j_2.d, materialized)
                val uiState = state as W
                // uiState.value is read again for each field, so all of them come from the value
                // current while this branch runs.
                val liveCount = (uiState.value as LiveStreamUiState).liveCount
                val upcomingCount = (uiState.value as LiveStreamUiState).upcomingCount
                var orgName = ""
                // An override name wins. Without one, "Sample Organization" is used unless the
                // build is white-label. A white-label build with no override leaves orgName empty,
                // and "HOME" is shown.
                val overrideName = AppConfig.getOverride("override_org_name")
                if (overrideName == null) {
                    if (!AppConfig.isWhiteLabel()) {
                        orgName = "Sample Organization"
                    }
                } else {
                    orgName = overrideName
                }
                val displayName = if (orgName.isEmpty()) "HOME" else orgName
                val title = (uiState.value as LiveStreamUiState).title
                val subtitle = (uiState.value as LiveStreamUiState).subtitle
                val pendingCount = (uiState.value as LiveStreamUiState).pendingCount
                impl.V(-510563407)
                // Five callbacks are cached in separate groups. Each is rebuilt only when the view
                // model changes or its slot is empty.
                val viewModel = payload as GoLiveViewModel
                val changedFirst = impl.h(viewModel)
                var onSelect = impl.L()
                if (changedFirst || onSelect === empty) {
                    // Listeners 0 and 1 are passed as the two select handlers. Actions 4, 5 and 6
                    // are the plain click handlers.
                    onSelect = LiveStreamStateListener(viewModel, 0)
                    impl.f0(onSelect)
                }
                impl.p(false)
                impl.V(-510560601)
                val changedSecond = impl.h(viewModel)
                var onClick = impl.L()
                if (changedSecond || onClick === empty) {
                    onClick = LiveStreamAction(viewModel, 4)
                    impl.f0(onClick)
                }
                impl.p(false)
                impl.V(-510558095)
                val changedThird = impl.h(viewModel)
                var onSecondarySelect = impl.L()
                if (changedThird || onSecondarySelect === empty) {
                    onSecondarySelect = LiveStreamStateListener(viewModel, 1)
                    impl.f0(onSecondarySelect)
                }
                impl.p(false)
                impl.V(-510555289)
                val changedFourth = impl.h(viewModel)
                var onSecondaryClick = impl.L()
                if (changedFourth || onSecondaryClick === empty) {
                    onSecondaryClick = LiveStreamAction(viewModel, 5)
                    impl.f0(onSecondaryClick)
                }
                impl.p(false)
                impl.V(-510552798)
                val changedFifth = impl.h(viewModel)
                var onTertiaryClick = impl.L()
                if (changedFifth || onTertiaryClick === empty) {
                    onTertiaryClick = LiveStreamAction(viewModel, 6)
                    impl.f0(onTertiaryClick)
                }
                impl.p(false)
                // The header's arguments are the counts, display name, title, subtitle and pending
                // count, then the five callbacks in this order.
                LiveStreamComposables.header(
                    liveCount,
                    upcomingCount,
                    displayName,
                    title,
                    subtitle,
                    pendingCount,
                    onSelect as Function1<Any?, Unit>,
                    onClick as () -> Unit,
                    onSecondarySelect as Function1<Any?, Unit>,
                    onSecondaryClick as () -> Unit,
                    onTertiaryClick as () -> Unit,
                    composer,
                    0,
                    0
                )
                // Closes the node opened by impl.Z() in this branch.
                impl.p(true)
            }

            else -> {
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // payload must be a J_2 and state a V_2. Only their fields b, A, a_2 and e are
                // forwarded.
                val address = payload as J_2
                val addressState = state as V_2
                T4_2.i(address.b, addressState.A, address.a_2, address.e, null, composer, 0)
            }
        }
        // Every branch that does not return early ends here with Unit.
        return Unit
    }
}

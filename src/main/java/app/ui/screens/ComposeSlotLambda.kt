/*
 * Renders one of ten Compose UI fragments from a single three-argument function object, picking
 * the body by the integer `kind` fixed at construction. The captured values `first`, `second` and
 * `third` hold a different type in each body (view models, state holders, callbacks, a list,
 * strings), so each branch casts them before use, and a mismatched kind fails with
 * ClassCastException. The branches cast `arg2` to e0.q_2 and drive it directly: each layout node
 * goes through the same impl.Z, impl.l or impl.i0, then e0.d_2.X sequence. Each click handler is
 * rebuilt only when its input checks report true or impl.L() yields `empty`, and the new value is
 * then handed to impl.f0. Most branches first test `arg3` for an early return before emitting
 * anything.
 */
package app.ui.screens

import B.G_2
import D.w_2
import I.B_2
import I.a0_2
import I.n0_2
import I.p0_2
import I.u0_2
import I.x0_2
import I.y0_2
import I.y_2
import N0.H_2
import Y0.M_2
import app.ui2.G2_2
import app.ui2.I3_2
import app.ui2.L1_2
import app.ui2.O2_2
import app.ui2.o4_2
import app.ui2.p4_2
import app.ui2.x3_2
import app.ui2.z1_2
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import app.ui.actions.EventContextClick
import app.ui.colors.ColorUtils
import app.ui.common.MenuLabelSlot
import app.ui.events.ColorOptionClick
import app.ui.events.EventDetailDefaults
import app.ui.events.EventDetailUiState
import app.ui.events.EventManageClick
import app.ui.events.EventTopBarSlots
import app.ui.events.IconAssets
import app.ui.events.ImportAction
import app.ui.events.ImportUiState
import app.ui.events.ImportViewModel
import app.ui.events.LauncherAction
import app.ui.events.MenuItemClick
import app.ui.events.MenuItemSlots
import app.ui.handlers.IndexedAction
import app.ui.imports.ImportComposables
import app.ui.lists.ImportListContent
import app.ui.players.PlayerDefaults
import app.ui.stream.ReconnectAction
import app.ui.stream.StreamMenuAction
import app.ui.stream.StreamMenuSlot
import app.ui.stream.StreamSlots
import app.ui.stream.StreamUiState
import app.ui.stream.StreamViewModel
import app.ui.theme.AppTextStyles
import app.ui.theme.RosterChipColors
import app.ui.theme.ThemeColors
import app.ui.theme.ThemePalette
import coil3.compose.AsyncImagePainter
import e0.O0_2
import e0.P0_2
import e0.Q_2
import e0.W
import tv.privelor.appspace.data.model.FilmPlayer
import tv.privelor.appspace.data.model.TeamEvent
import x0.K_2
import x0.S_2
import x0.u_2
import x8.V_2

// Composable lambda bodies; [kind] selects the body that runs.
class ComposeSlotLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. The values 0 through 8 pick the dedicated bodies, and any
     * other value, including negatives, falls through to the image-state dispatcher at the end.
     */
    val kind: Int
    /**
     * Cast per branch. It is an EditNameViewModel in kind 0, a nullable TeamEvent in 1, a callback
     * in 2, the value cast to e.i_2 in 3, the selected hex string in 4, the player list in 5, a
     * StreamViewModel in 6 and 7, the V_2 value in 8, and an optional loading slot otherwise.
     */
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(model: ViewModel, state: W, otherState: W, kind: Int) {
        // Stores the model as `first`, but `state` goes to `third` and `otherState` to `second`,
        // the reverse of the parameter order. Which branch reads which slot is decided only by
        // invoke.
        this.kind = kind
        first = model
        third = state
        second = otherState
    }

    /**
     * General form: each value lands in the slot of the same name, so callers must order them to
     * match what the chosen branch casts. For example, kind 4 needs the selected hex as first, the
     * select callback as second and the color name as third.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Arguments keep one shape across branches: arg1 is a scope or padding value cast per branch,
     * and arg2 is the composer. arg3 is a Number bit mask read by every branch except 0 and 6.
     * Every path returns Unit except the final branch's throw on an unrecognised state.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Shared values read once before dispatch. K_2.a_2 is passed to each
        // androidx.compose.foundation.a.b call below, `modifier` is the base each branch chains
        // from, and `empty` is compared by identity against impl.L() results.
        val rectangleShape = K_2.a_2
        val modifier = q0.o_2.b
        val empty: Q_2 = e0.l.a
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind) {
            // Kind 0 has no skip test on arg3, so this body runs in full on every call. It opens
            // an outer node with columnPolicy and an inner one with rowPolicy spaced 12f, places
            // the first and last name fields in the inner node, closes it, adds a 12f spacer and
            // closes the outer node.
            0 -> {
                arg1 as G_2
                val composer = arg2 as e0.m_2
                val columnPolicy = y_2.a(I.l.c, q0.b_2.C, composer, 0)
                val impl = composer as e0.q_2
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = q0.a.d(composer, modifier)
                val createNode = P0.j_2.b
                // Node opening sequence repeated in every layout below: impl.Z(), then
                // impl.l(createNode) when impl.O is true or impl.i0() otherwise. After that the
                // policy, locals and modifier are written through e0.d_2.X, and every copy keeps
                // this order.
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = P0.j_2.g
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = P0.j_2.f
                e0.d_2.X(composer, setLocals, columnLocals)
                val setHash = P0.j_2.i
                // B.a.t runs when impl.O is true or when impl.L() differs from the hash captured
                // before impl.Z(). With impl.O false and an equal hash, the write is skipped.
                if (impl.O || impl.L() != columnHash) {
                    B.a.t(columnHash, impl, columnHash, setHash)
                }
                val setModifier = P0.j_2.d
                e0.d_2.X(composer, setModifier, columnModifier)
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // One 12f value drives three things: the row spacing, the corner radius of both
                // fields via P.f_2.b, and the height of the spacer after the row.
                val spacing = 12f
                val rowPolicy = u0_2.b(I.l.i(spacing), q0.b_2.z, composer, 6)
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowContentModifier = q0.a.d(composer, rowModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, rowPolicy)
                e0.d_2.X(composer, setLocals, rowLocals)
                if (impl.O || impl.L() != rowHash) {
                    B.a.t(rowHash, impl, rowHash, setHash)
                }
                e0.d_2.X(composer, setModifier, rowContentModifier)
                val rowScope = y0_2.a
                // Read through `third`, so kind 0 must be built with a W holding an
                // EditNameUiState in that slot. firstName and lastName are each read from the
                // current value just before their own field.
                val uiState: O0_2 = third as W
                val firstName = (uiState.value as EditNameUiState).firstName
                impl.V(1826044000)
                val viewModel = first as EditNameViewModel
                val firstChanged = impl.h(viewModel)
                var onFirstNameChange = impl.L()
                // impl.h(viewModel) is evaluated first. A new bound reference to updateFirstName
                // is made and passed to impl.f0 only when that check reports true or impl.L()
                // returned `empty`; otherwise the earlier value from impl.L() is passed on.
                if (firstChanged || onFirstNameChange === empty) {
                    onFirstNameChange = viewModel::updateFirstName
                    impl.f0(onFirstNameChange)
                }
                impl.p(false)
                // Each field gets its own string tag: "firstNameField" here and "lastNameField"
                // for the second. Both use rowScope.a with 1.0f and true, so the two modifiers
                // differ only in the tag.
                val firstNameModifier = androidx.compose.ui.platform.a.a(rowScope.a(modifier, 1.0f, true), "firstNameField")
                val firstNameShape = P.f_2.b(spacing)
                val firstNameLabel = EditNameComposables.firstNameLabel
                val fieldColors = second as x3_2
                // Both fields take the same fieldColors from `second` and identical trailing
                // integer arguments. Changing the flags in one call without the other makes the
                // two fields behave differently.
                G2_2.b(firstName, onFirstNameChange as (String) -> Unit, firstNameModifier, false, false, null,
                    firstNameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    firstNameShape, fieldColors, composer, 1572864, 12582912, 0, 1966008)
                val lastName = (uiState.value as EditNameUiState).lastName
                impl.V(1826060127)
                val lastChanged = impl.h(viewModel)
                var onLastNameChange = impl.L()
                if (lastChanged || onLastNameChange === empty) {
                    onLastNameChange = viewModel::updateLastName
                    impl.f0(onLastNameChange)
                }
                impl.p(false)
                val lastNameModifier = androidx.compose.ui.platform.a.a(rowScope.a(modifier, 1.0f, true), "lastNameField")
                val lastNameShape = P.f_2.b(spacing)
                G2_2.b(lastName, onLastNameChange as (String) -> Unit, lastNameModifier, false, false, null,
                    EditNameComposables.lastNameLabel, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, lastNameShape, fieldColors, composer, 1572864, 12582912, 0, 1966008)
                // Pairs with the row node opened above. The spacer is emitted after it, and the
                // next impl.p(true) pairs with the outer node.
                impl.p(true)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                impl.p(true)
            }
            // Kind 1: top-bar actions for an event. A context action appears only for a non-null
            // event, and a manage action only when the current EventDetailUiState has canManage
            // set. Both go through L1_2.d with the same trailing integers.
            1 -> {
                arg1 as x0_2
                val composer = arg2 as e0.m_2
                val changed = (arg3 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, and only the value 16 (bit 4 set, bit 0
                // clear) reaches impl.C(). For example, changed = 16 or 48 qualifies, while 17 or
                // 0 does not. When impl.C() is true, impl.P() runs and nothing below is emitted.
                if ((changed and 0x11) == 16) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val localContext: P0_2 = AndroidCompositionLocals_androidKt.b
                val impl = composer as e0.q_2
                // The Context comes from the AndroidCompositionLocals_androidKt.b local through
                // impl.k and is captured by the context action.
                val context = impl.k(localContext) as Context
                impl.V(-1780606853)
                val event = first as TeamEvent?
                if (event != null) {
                    impl.V(-1511441604)
                    // Kotlin's `or` on Booleans evaluates both operands, so impl.h(context) and
                    // impl.f(event) both run every time. Switching to `||` would skip the second
                    // check whenever the first is true.
                    val eventChanged = impl.h(context) or impl.f(event)
                    var contextClick = impl.L()
                    if (eventChanged || contextClick === empty) {
                        contextClick = EventContextClick(context, event, 2)
                        impl.f0(contextClick)
                    }
                    val contextAction = contextClick as () -> Unit
                    impl.p(false)
                    L1_2.d(contextAction, null, false, null, null, EventTopBarSlots.contextActionIcon, impl, 196608, 30)
                }
                impl.p(false)
                EventDetailDefaults.instance
                // The state value is read fresh here. When canManage is true, the manage handler
                // is built even for a null event, because the earlier null check guards only the
                // context action.
                if (((third as W).value as EventDetailUiState).canManage) {
                    impl.V(-1780593554)
                    val eventChanged = impl.f(event)
                    val onManage = second as Function1<*, *>
                    val manageChanged = eventChanged or impl.f(onManage)
                    var manageClick = impl.L()
                    if (manageChanged || manageClick === empty) {
                        // EventManageClick captures both the event and the onManage callback from
                        // `second`, so a change to either one rebuilds it.
                        manageClick = EventManageClick(event, onManage)
                        impl.f0(manageClick)
                    }
                    val manageAction = manageClick as () -> Unit
                    impl.p(false)
                    L1_2.d(manageAction, null, false, null, null, EventTopBarSlots.manageActionIcon, impl, 196608, 30)
                }
            }
            // Kind 2: two menu items. Both handlers share menuState from `third`. They differ only
            // in the callback (`first` or `second`) and in the number passed to MenuItemClick: 2
            // for the first item, 3 for the second.
            2 -> {
                arg1 as B_2
                val composer = arg2 as e0.m_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val firstItemText = MenuItemSlots.firstItemText
                val impl = composer as e0.q_2
                impl.V(518281415)
                val onFirst = first as () -> Unit
                val firstChanged = impl.f(onFirst)
                var firstClick = impl.L()
                val menuState = third as W
                // menuState is not part of the rebuild check. A handler is replaced only when its
                // callback changes or impl.L() returned `empty`.
                if (firstChanged || firstClick === empty) {
                    firstClick = MenuItemClick(onFirst, menuState, 2)
                    impl.f0(firstClick)
                }
                val firstAction = firstClick as () -> Unit
                impl.p(false)
                a0.o_2.b(firstItemText, firstAction, null, MenuItemSlots.firstItemIcon, null, false, null, null, null,
                    impl, 3078, 500)
                val secondItemText = MenuItemSlots.secondItemText
                impl.V(518297415)
                val onSecond = second as () -> Unit
                val secondChanged = impl.f(onSecond)
                var secondClick = impl.L()
                if (secondChanged || secondClick === empty) {
                    secondClick = MenuItemClick(onSecond, menuState, 3)
                    impl.f0(secondClick)
                }
                val secondAction = secondClick as () -> Unit
                impl.p(false)
                a0.o_2.b(secondItemText, secondAction, null, MenuItemSlots.secondItemIcon, null, false, null, null,
                    null, impl, 3078, 500)
            }
            // Kind 3: import screen body. arg1 is padding applied on top of fillMaxSize. The
            // column shows an optional status banner, an optional warning list, then either the
            // empty-state view or the item list.
            3 -> {
                val padding = arg1 as n0_2
                val composer = arg2 as e0.m_2
                val changed = (arg3 as Number).toInt()
                // Fills bits 1–2 when the caller left them zero: impl.f(padding) true sets 4,
                // false sets 2. For example, changed = 0 with impl.f false gives dirty = 2, while
                // changed = 16 with impl.f false gives 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as e0.q_2).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and only 18 reaches the impl.C() test. Dirty 2
                // stays 2 and does not qualify, dirty 18 qualifies, and dirty 20 (bit 2 set) masks
                // to 16 and does not qualify.
                if ((dirty and 0x13) == 18) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val columnModifier = I.d_2.j(androidx.compose.foundation.layout.a.k(fillMaxSize, padding))
                val columnPolicy = y_2.a(I.l.c, q0.b_2.C, composer, 0)
                val impl = composer as e0.q_2
                val columnHash = impl.P
                val columnLocals = impl.m()
                val materialized = q0.a.d(composer, columnModifier)
                val createNode = P0.j_2.b
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, columnPolicy)
                e0.d_2.X(composer, P0.j_2.f, columnLocals)
                val setHash = P0.j_2.i
                if (impl.O || impl.L() != columnHash) {
                    B.a.t(columnHash, impl, columnHash, setHash)
                }
                e0.d_2.X(composer, P0.j_2.d, materialized)
                val importState = third as W
                val statusMessage = (importState.value as ImportUiState).statusMessage
                impl.V(-1449840800)
                // Only null is tested, so an empty statusMessage string still produces the banner.
                if (statusMessage != null) {
                    val white = u_2.f
                    I3_2.b(statusMessage,
                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), K_2.d(4281294138L), rectangleShape), 12f), white, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064)
                }
                // The warning list is emitted only when the warnings read through B.a.m are
                // non-empty. It is then read again from importState.value for the call itself.
                if (!(B.a.m(impl, false, -1449820684, importState) as ImportUiState).warnings.isEmpty()) {
                    ImportComposables.warningList((importState.value as ImportUiState).warnings, composer, 0)
                }
                impl.p(false)
                val noItems = (importState.value as ImportUiState).items.isEmpty()
                val importViewModel = second as ImportViewModel
                // Chooses between two layouts by whether items is empty. Each side opens its own
                // impl.V key and closes it with impl.p(false) before the final impl.p(true).
                if (noItems) {
                    impl.V(-1994612994)
                    val busy = (importState.value as ImportUiState).isBusy
                    val previewImage = (importState.value as ImportUiState).previewImage
                    val ready = (importState.value as ImportUiState).isReady
                    impl.V(-1449809294)
                    // The pick handler wraps `first` with the number 4 in LauncherAction. It is
                    // rebuilt only when impl.h(launcher) reports true or impl.L() returned
                    // `empty`.
                    val launcher = first as e.i_2
                    val launcherChanged = impl.h(launcher)
                    var pickClick = impl.L()
                    if (launcherChanged || pickClick === empty) {
                        pickClick = LauncherAction(launcher, 4)
                        impl.f0(pickClick)
                    }
                    val pickAction = pickClick as () -> Unit
                    impl.p(false)
                    impl.V(-1449802099)
                    val viewModelChanged = impl.h(importViewModel)
                    var importClick = impl.L()
                    if (viewModelChanged || importClick === empty) {
                        importClick = ImportAction(importViewModel, 3)
                        impl.f0(importClick)
                    }
                    val importAction = importClick as () -> Unit
                    impl.p(false)
                    ImportComposables.emptyState(busy, previewImage, ready, pickAction, importAction, composer, 0)
                    impl.p(false)
                } else {
                    impl.V(-1994104439)
                    // List layout: 16f on all four sides of contentPadding and 8f between items.
                    // ImportListContent captures both the state holder and the view model, so a
                    // change to either one rebuilds it.
                    val edge = 16f
                    val contentPadding = p0_2(edge, edge, edge, edge)
                    val itemSpacing = I.l.i(8f)
                    impl.V(-1449792124)
                    val listChanged = impl.f(importState) or impl.h(importViewModel)
                    var listContent = impl.L()
                    if (listChanged || listContent === empty) {
                        listContent = ImportListContent(importState, 28, importViewModel)
                        impl.f0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    impl.p(false)
                    I3.g_2.e(fillMaxSize, null, contentPadding, false, itemSpacing, null, null, false, content,
                        composer, 24966, 234)
                    impl.p(false)
                }
                impl.p(true)
            }
            // Kind 4: color picker. For each hex in ThemePalette.colorOptions, it draws a 34f
            // circular swatch inside a box node and, for the selected one, a 16f icon.
            4 -> {
                arg1 as a0_2
                val composer = arg2 as e0.m_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                for (colorHex in ThemePalette.colorOptions) {
                    val white = u_2.f
                    val swatch = ColorUtils.fromHex(white, colorHex)
                    // Case-insensitive match against `first`, so "abc" selects "ABC". When first
                    // is null, no option is selected, because a non-null receiver compared with
                    // null gives false.
                    val selected = colorHex.equals(first as String?, ignoreCase = true)
                    val center = q0.b_2.u
                    val sized = androidx.compose.foundation.layout.c_2.o(modifier, 34f)
                    val circle = P.f_2.a
                    val filled = androidx.compose.foundation.a.b(s9.w0_2.d(sized, circle), swatch, rectangleShape)
                    val borderWidth: Float
                    // The border is 2f wide with ThemeColors.accent when selected, and 1f wide
                    // with u_2.c(white, 0.18f) otherwise.
                    if (selected) {
                        borderWidth = 2f
                    } else {
                        borderWidth = 1f
                    }
                    val bordered = la.a.A(filled, borderWidth, if (selected) ThemeColors.accent else u_2.c(white, 0.18f), circle)
                    val impl = composer as e0.q_2
                    impl.V(-934890129)
                    val onSelect = second as Function1<*, *>
                    // Keyed on both the callback and the hex, so each swatch keeps its own
                    // ColorOptionClick holding its own hex. The number 4 is the first constructor
                    // argument.
                    val selectChanged = impl.f(onSelect) or impl.f(colorHex)
                    var optionClick = impl.L()
                    if (selectChanged || optionClick === empty) {
                        optionClick = ColorOptionClick(4, colorHex, onSelect)
                        impl.f0(optionClick)
                    }
                    val optionAction = optionClick as () -> Unit
                    impl.p(false)
                    val clickable = androidx.compose.foundation.a.f(null, optionAction, bordered, false, 7)
                    val boxPolicy: H_2 = I.r_2.e(center, false)
                    val boxHash = impl.P
                    val boxLocals = impl.m()
                    val boxModifier = q0.a.d(impl, clickable)
                    val createNode = P0.j_2.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    e0.d_2.X(impl, P0.j_2.g, boxPolicy)
                    e0.d_2.X(impl, P0.j_2.f, boxLocals)
                    val setHash = P0.j_2.i
                    if (impl.O || impl.L() != boxHash) {
                        B.a.t(boxHash, impl, boxHash, setHash)
                    }
                    e0.d_2.X(impl, P0.j_2.d, boxModifier)
                    impl.V(-40484054)
                    if (selected) {
                        val selectedMark = IconAssets.selectedMark()
                        // The description joins `third` with a fixed suffix; for example, third =
                        // "Ocean" gives "Ocean color selected". The icon tint comes from
                        // ColorUtils.contentColorFor applied to the swatch color.
                        val description = (third as String) + " color selected"
                        val tint = ColorUtils.contentColorFor(swatch)
                        z1_2.a(selectedMark, description, androidx.compose.foundation.layout.c_2.o(modifier, 16f), tint,
                            impl, 384, 0)
                    }
                    impl.p(false)
                    // Closes this swatch's box node before the next iteration opens another.
                    impl.p(true)
                }
            }
            // Kind 5: one chip per player in `first`, styled from the RosterChipColors in
            // `second`. The chip whose rosterId equals the id held in `third` gets the selected
            // background, border and text colors.
            5 -> {
                arg1 as a0_2
                val composer = arg2 as e0.m_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                for (player in first as List<FilmPlayer>) {
                    PlayerDefaults.items
                    val selectedId: O0_2 = third as W
                    // Compared with ==, so a null selected id matches only a player whose rosterId
                    // is null.
                    val selected = (selectedId.value as String?) == player.rosterId
                    val chipColors = second as RosterChipColors
                    val radius = chipColors.cornerRadius
                    val background = androidx.compose.foundation.a.b(s9.w0_2.d(modifier, P.f_2.b(radius)),
                        if (selected) chipColors.selectedBackground else chipColors.background, rectangleShape)
                    // The stroke is built with width 1 from the selected or normal border color.
                    // stroke.a and stroke.b then go to la.a.B with a shape of the same radius as
                    // the background.
                    val stroke: w_2 = qa.G_2.d(if (selected) chipColors.selectedBorder else chipColors.border, 1)
                    val shape = P.f_2.b(radius)
                    val strokeBrush: S_2 = stroke.b
                    val bordered = la.a.B(background, stroke.a, strokeBrush, shape)
                    val impl = composer as e0.q_2
                    impl.V(168274242)
                    val playerChanged = impl.f(player)
                    var playerClick = impl.L()
                    // Keyed only on the player. IndexedAction gets the player, the number 5 and
                    // the selected-id holder, but the holder is not part of the rebuild check.
                    if (playerChanged || playerClick === empty) {
                        playerClick = IndexedAction(player, 5, selectedId)
                        impl.f0(playerClick)
                    }
                    val playerAction = playerClick as () -> Unit
                    impl.p(false)
                    val padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(null,
                        playerAction, bordered, false, 7), 12f, 8f)
                    val rowPolicy = u0_2.b(I.l.a, q0.b_2.z, impl, 0)
                    val rowHash = impl.P
                    val rowLocals = impl.m()
                    val rowModifier = q0.a.d(impl, padded)
                    val createNode = P0.j_2.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    e0.d_2.X(impl, P0.j_2.g, rowPolicy)
                    e0.d_2.X(impl, P0.j_2.f, rowLocals)
                    val setHash = P0.j_2.i
                    if (impl.O || impl.L() != rowHash) {
                        B.a.t(rowHash, impl, rowHash, setHash)
                    }
                    e0.d_2.X(impl, P0.j_2.d, rowModifier)
                    // Joins the non-null, non-blank name parts with one space and falls back to
                    // gridLabel when nothing remains. For example, "Ana" with null gives "Ana",
                    // "Ana" with "Lee" gives "Ana Lee", and "  " with null gives gridLabel.
                    val nameParts = listOfNotNull(player.firstName, player.lastName)
                    var displayName = nameParts.filter { !it.isBlank() }.joinToString(" ")
                    if (displayName.isBlank()) {
                        displayName = player.gridLabel
                    }
                    val labelStyle: M_2 = AppTextStyles.chip
                    I3_2.b(displayName, null, if (selected) chipColors.selectedText else chipColors.text, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 0, 1572864, 65530)
                    impl.p(true)
                }
            }
            // Kind 6: a full-size box filled with u_2.c(u_2.b, 0.7f). It holds a close button and
            // a column with an indicator, a fixed message and a retry button. arg1 and arg3 are
            // not read, so this body has no early exit.
            6 -> {
                arg1 as G_2
                val composer = arg2 as e0.m_2
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val scrim = androidx.compose.foundation.a.b(fillMaxSize, u_2.c(u_2.b, 0.7f), rectangleShape)
                val boxPolicy: H_2 = I.r_2.e(q0.b_2.q, false)
                val impl = composer as e0.q_2
                val boxHash = impl.P
                val boxLocals = impl.m()
                val boxModifier = q0.a.d(composer, scrim)
                val createNode = P0.j_2.b
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = P0.j_2.g
                e0.d_2.X(composer, setMeasurePolicy, boxPolicy)
                val setLocals = P0.j_2.f
                e0.d_2.X(composer, setLocals, boxLocals)
                val setHash = P0.j_2.i
                if (impl.O || impl.L() != boxHash) {
                    B.a.t(boxHash, impl, boxHash, setHash)
                }
                val setModifier = P0.j_2.d
                e0.d_2.X(composer, setModifier, boxModifier)
                impl.V(-879081171)
                val viewModel = first as StreamViewModel
                val viewModelChanged = impl.h(viewModel)
                val onNavigate = second as Function1<*, *>
                val navigateChanged = viewModelChanged or impl.f(onNavigate)
                val onClose = third as () -> Unit
                // All three inputs are folded into one flag with non-short-circuit `or`, so every
                // check runs. The retry handler below repeats the same three checks for its own
                // handler.
                val closeChanged = navigateChanged or impl.f(onClose)
                var closeClick = impl.L()
                if (closeChanged || closeClick === empty) {
                    // The close and retry handlers are the same ReconnectAction type over the same
                    // view model and callbacks, told apart only by the trailing 0 or 1.
                    closeClick = ReconnectAction(viewModel, onNavigate, onClose, 0)
                    impl.f0(closeClick)
                }
                val closeAction = closeClick as () -> Unit
                impl.p(false)
                val edge = 16f
                L1_2.d(closeAction, androidx.compose.foundation.layout.a.l(modifier, edge), false, null, null,
                    StreamSlots.closeIcon, composer, 196656, 28)
                val centered = q0.b_2.D
                // The column reuses createNode and the setter values fetched for the box, so it is
                // written with the same sequence.
                val columnPolicy = y_2.a(I.l.e, centered, composer, 54)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = q0.a.d(composer, fillMaxSize)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                e0.d_2.X(composer, setLocals, columnLocals)
                if (impl.O || impl.L() != columnHash) {
                    B.a.t(columnHash, impl, columnHash, setHash)
                }
                e0.d_2.X(composer, setModifier, columnModifier)
                val white = u_2.f
                O2_2.a(0.0f, 0, 54, 28, white, 0L, composer, androidx.compose.foundation.layout.c_2.o(modifier, 48f))
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, edge))
                val localTypography: P0_2 = p4_2.a
                // The message text below is a fixed literal. Only its style comes from state:
                // field h of the o4_2 returned by impl.k for the p4_2.a local.
                val bodyStyle: M_2 = ((composer as e0.q_2).k(localTypography) as o4_2).h
                val fontWeight = d1.y_2.y
                I3_2.b("Stream will reconnect shortly \u2014 hang tight!",
                    androidx.compose.foundation.layout.a.n(modifier, 32f, 0.0f, 2), white, 0L, null, fontWeight, null,
                    0L, null, j1.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 197046, 0, 64984)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                impl.V(-511044324)
                val retryChanged = impl.h(viewModel) or impl.f(onNavigate) or impl.f(onClose)
                var retryClick = impl.L()
                if (retryChanged || retryClick === empty) {
                    retryClick = ReconnectAction(viewModel, onNavigate, onClose, 1)
                    impl.f0(retryClick)
                }
                val retryAction = retryClick as () -> Unit
                impl.p(false)
                app.ui2.B_2.a_2
                L1_2.b(retryAction, null, false, null, app.ui2.B_2.a(u_2.c(white, 0.25f), 0L, 0L, composer, 14), null,
                    null, null, null, StreamSlots.retryLabel, composer, 805306368, 494)
                // The two closing calls pair with the column and then the box, innermost first.
                impl.p(true)
                impl.p(true)
            }
            // Kind 7: stream menu with two fixed items, plus a third shown only while
            // activeBroadcast is non-null. Labels and icons for the fixed items come from
            // MenuLabelSlot and StreamMenuSlot objects over the same stream state, each passed to
            // m0.f_2.b with its own integer.
            7 -> {
                arg1 as B_2
                val composer = arg2 as e0.m_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val streamState = third as W
                val firstItemText = m0.f_2.b(1438442765, MenuLabelSlot(streamState, 29), composer)
                val impl = composer as e0.q_2
                impl.V(1713135124)
                val viewModel = first as StreamViewModel
                // Both fixed items are rebuilt when either the view model or the stream state
                // holder changes. StreamMenuAction also receives menuExpanded, but that value is
                // not checked.
                val firstChanged = impl.h(viewModel) or impl.f(streamState)
                var firstClick = impl.L()
                val menuExpanded = second as W
                if (firstChanged || firstClick === empty) {
                    firstClick = StreamMenuAction(viewModel, menuExpanded, streamState, 0)
                    impl.f0(firstClick)
                }
                val firstAction = firstClick as () -> Unit
                impl.p(false)
                a0.o_2.b(firstItemText, firstAction, null, m0.f_2.b(550314410, StreamMenuSlot(streamState, 0), impl),
                    null, false, null, null, null, impl, 3078, 500)
                val secondItemText = m0.f_2.b(374446198, StreamMenuSlot(streamState, 1), impl)
                impl.V(1713159606)
                val secondChanged = impl.h(viewModel) or impl.f(streamState)
                var secondClick = impl.L()
                if (secondChanged || secondClick === empty) {
                    // Same constructor as the first item, with a trailing 1 instead of 0.
                    secondClick = StreamMenuAction(viewModel, menuExpanded, streamState, 1)
                    impl.f0(secondClick)
                }
                val secondAction = secondClick as () -> Unit
                impl.p(false)
                a0.o_2.b(secondItemText, secondAction, null, m0.f_2.b(1581588947, StreamMenuSlot(streamState, 2), impl),
                    null, false, null, null, null, impl, 3078, 500)
                // The state value is read on each call, so the broadcast item appears or
                // disappears as it changes. Its IndexedAction(viewModel, 17, menuExpanded) handler
                // is keyed on the view model only.
                if ((streamState.value as StreamUiState).activeBroadcast != null) {
                    val broadcastItemText = StreamSlots.broadcastItemText
                    impl.V(1713177421)
                    val broadcastChanged = impl.h(viewModel)
                    var broadcastClick = impl.L()
                    if (broadcastChanged || broadcastClick === empty) {
                        broadcastClick = IndexedAction(viewModel, 17, menuExpanded)
                        impl.f0(broadcastClick)
                    }
                    val broadcastAction = broadcastClick as () -> Unit
                    impl.p(false)
                    a0.o_2.b(broadcastItemText, broadcastAction, null, StreamSlots.broadcastItemIcon, null, false, null,
                        null, null, impl, 3078, 500)
                }
            }
            // Kind 8: one s9.t_2.b call taking checkboxLabel, emitted only when that label is
            // non-null. The checked value comes from `third` and the enabled value from `second`;
            // nothing is emitted otherwise.
            8 -> {
                arg1 as B_2
                val composer = arg2 as e0.m_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val addressViewModel = first as V_2
                val config = addressViewModel.q.r
                // If either nullable link, config or config.u, is null, the label is null and the
                // whole block is skipped.
                val checkboxLabel = config?.u?.r
                if (checkboxLabel != null) {
                    val paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0f, 4f, 1)
                    val checkedState = third as W
                    val checked = checkedState.value as Boolean
                    val enabled = (second as W).value as Boolean
                    val impl = composer as e0.q_2
                    impl.V(1192654368)
                    // The change handler s9.z1_2 captures the view model, the checked holder and
                    // 2. The enabled holder is read for its value only and is not part of the
                    // rebuild check.
                    val stateChanged = impl.h(addressViewModel) or impl.f(checkedState)
                    var checkedChange = impl.L()
                    if (stateChanged || checkedChange === empty) {
                        checkedChange = s9.z1_2(addressViewModel, checkedState, 2)
                        impl.f0(checkedChange)
                    }
                    val onCheckedChange = checkedChange as Function1<*, *>
                    impl.p(false)
                    s9.t_2.b(paddedModifier, null, checked, checkboxLabel, enabled, onCheckedChange, impl, 6, 2)
                }
            }
            else -> {
                // Default branch for any kind outside 0–8; it chooses what to draw from the image
                // state held by the scope. Loading uses `first`, Success uses `second` and Error
                // uses `third`. A null slot or a z3.e_2 state falls back to z3.j_2.f, and any
                // other state type throws B5.n_2.
                val scope = arg1 as z3.r_2
                val composer = arg2 as e0.m_2
                var changed = (arg3 as Number).toInt()
                // Same bit filling as kind 3 with the condition inverted: impl.f(scope) true sets
                // 4, false sets 2. So changed = 0 becomes 4 or 2.
                if ((6 and changed) == 0) {
                    changed = changed or (if (!(composer as e0.q_2).f(scope)) 2 else 4)
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // The state is read from scope.b.J through e0.d_2.x on every call, so the branch
                // taken follows the latest value.
                val state = e0.d_2.x(scope.b.J, composer).value as z3.f_2
                val impl: e0.q_2
                when (state) {
                    is AsyncImagePainter.State.Loading -> {
                        val loading = first as Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (loading == null) {
                            val nested = composer as e0.q_2
                            nested.V(-716324199)
                            nested.p(false)
                            impl = composer as e0.q_2
                            impl.V(1362375718)
                            // Only bits 1–3 of changed are passed on, through mask 0xe. For
                            // example, changed = 20 passes 4 and changed = 18 passes 2.
                            z3.j_2.f(scope, null, null, null, null, null, 0.0f, null, false, impl, changed and 0xe)
                        } else {
                            val nested = composer as e0.q_2
                            nested.V(1362365438)
                            // A supplied slot receives the scope, the current state, the composer
                            // and the same masked bits. Its own impl.V key and impl.p(false)
                            // bracket only this call.
                            loading.invoke(scope, state, nested, changed and 0xe)
                            nested.p(false)
                            impl = composer as e0.q_2
                            impl.V(-715997831)
                        }
                    }
                    is AsyncImagePainter.State.Success -> {
                        val success = second as Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (success == null) {
                            val nested = composer as e0.q_2
                            nested.V(-716230951)
                            nested.p(false)
                            impl = composer as e0.q_2
                            impl.V(1362375718)
                            z3.j_2.f(scope, null, null, null, null, null, 0.0f, null, false, impl, changed and 0xe)
                        } else {
                            val nested = composer as e0.q_2
                            nested.V(1362368446)
                            success.invoke(scope, state, nested, changed and 0xe)
                            nested.p(false)
                            impl = composer as e0.q_2
                            impl.V(-715997831)
                        }
                    }
                    is AsyncImagePainter.State.Error -> {
                        val error = third as Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (error == null) {
                            val nested = composer as e0.q_2
                            nested.V(-716143655)
                            nested.p(false)
                            impl = composer as e0.q_2
                            impl.V(1362375718)
                            z3.j_2.f(scope, null, null, null, null, null, 0.0f, null, false, impl, changed and 0xe)
                        } else {
                            val nested = composer as e0.q_2
                            nested.V(1362371262)
                            error.invoke(scope, state, nested, changed and 0xe)
                            nested.p(false)
                            impl = composer as e0.q_2
                            impl.V(-715997831)
                        }
                    }
                    is z3.e_2 -> {
                        impl = composer as e0.q_2
                        impl.V(1362375718)
                        z3.j_2.f(scope, null, null, null, null, null, 0.0f, null, false, impl, changed and 0xe)
                    }
                    else -> throw B5.n_2()
                }
                // Pairs with the impl.V call that each non-throwing branch makes last: 1362375718
                // on the fallback paths and -715997831 after a supplied slot.
                impl.p(false)
            }
        }
        return Unit
    }
}

/*
 * Renders one of three pieces of the event editor from a single invoke, chosen by variant. Variant
 * 1 wires the button to a ScheduleViewModelAction and nests a variant-0 instance as its content,
 * so the button and its label read the same eventState and selectionState. The remaining variant
 * draws one segment per EventType, each with resolved colors and a CategoryClickHandler. Every
 * branch casts composer to e0.q_2 and selectionState.value to EventDetailState, so any other type
 * throws ClassCastException.
 */
package app.roster

import app.payments.ui.CategoryClickHandler
import app.roster.EventEditorViewModel as ScheduleViewModel
import app.ui.common.EventTypeLabel
import tv.privelor.appspace.data.model.EventType

// Composable content for the event editor: variant 0 is the save button label,
// variant 1 the top bar actions, any other variant the event type segments.
class EventTypePickerContent(
    val containerColor: Long,
    val eventState: ScheduleViewModel,
    val selectionState: e0.W,
    val variant: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Builds the variant-1 instance; variant 0 and the segment row need the primary constructor.
     */
    constructor(eventState: ScheduleViewModel, selectionState: e0.W, containerColor: Long) :
        this(containerColor, eventState, selectionState, 1)

    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Compared by identity with impl.L() below: a match, or a true result from the
        // impl.h/impl.f checks, makes the branch build a new handler and pass it to impl.f0.
        val empty = e0.l.a
        when (variant) {
            0 -> {
                val flags = (changed as Number).toInt()
                val impl = composer as e0.q_2
                // Flags 16 gives 16 under the 0x11 mask, so it returns early when impl.C() is
                // true; flags 17 or 0 always draw.
                if ((flags and 0x11) == 16) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val eventDetailState = selectionState.value as EventDetailState
                if (eventDetailState.isSaving) {
                    impl.V(-1064265747)
                    val modifier = androidx.compose.foundation.layout.c_2.o(q0.o_2.b, 20)
                    app.ui2.O2_2.a(2, 0, 390, 24, containerColor, 0L, impl, modifier)
                    impl.p(false)
                } else {
                    impl.V(-1063979958)
                    // The text gets containerColor only while isSaveEnabled() is true, and
                    // x0.u_2.d otherwise.
                    val color = if (eventState.isSaveEnabled()) containerColor else x0.u_2.d
                    app.ui2.I3_2.b(
                        "Save", null, color, 0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, impl, 196614, 0, 131034
                    )
                    impl.p(false)
                }
            }
            1 -> {
                val flags = (changed as Number).toInt()
                val impl = composer as e0.q_2
                if ((flags and 0x11) == 16) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                impl.V(-64315147)
                val invalid = impl.h(eventState)
                var onClick = impl.L()
                // A new ScheduleViewModelAction with code 2 is built only when impl.h(eventState)
                // is true or impl.L() returned empty; otherwise the earlier one is reused.
                if (invalid || onClick === empty) {
                    onClick = ScheduleViewModelAction(eventState, 2)
                    impl.f0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val action = onClick as () -> Unit
                impl.p(false)
                val enabled = eventState.isSaveEnabled()
                // The button is enabled only when isSaveEnabled() holds and isSaving is false, so
                // saving in progress gives false.
                app.ui2.L1_2.g(
                    action, null, enabled && !(selectionState.value as EventDetailState).isSaving,
                    null, null, null, null, null, null,
                    m0.f_2.b(1989544584, EventTypePickerContent(containerColor, eventState, selectionState, 0), impl),
                    impl, 805306368, 506
                )
            }
            else -> {
                val rowScope = scope as a0.r3_2
                val flags = (changed as Number).toInt()
                val impl = composer as e0.q_2
                // Adds 4 or 2 only when the 0x6 bits are clear. Flags 0 with impl.f true gives 4,
                // and 4 and 0x13 is 4, so the row draws. Flags 18 stays 18 and may return early.
                val dirty = if ((flags and 6) == 0) flags or (if (impl.f(rowScope)) 4 else 2) else flags
                if ((dirty and 0x13) == 18) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // Segments follow EventType.entries order, with index and count passed to Z2_2.d
                // for the shape. A segment is selected when its entry equals the state's
                // eventType.
                EventType.entries.forEachIndexed { index, eventType ->
                    val shape = app.ui2.Z2_2.d(index, EventType.entries.size, impl)
                    val value = (selectionState.value as EventDetailState).eventType == eventType
                    var activeContentColor = x0.u_2.f
                    val inactiveContainerColor = x0.K_2.d(4280953386L)
                    // Computed with 0.7f before the fallback below replaces activeContentColor, so
                    // it always starts from x0.u_2.f.
                    val inactiveContentColor = x0.u_2.c(activeContentColor, 0.7f)
                    val borderColor = x0.u_2.k
                    val defaults = app.ui2.Z2_2.c(impl.k(a0.g0_2.a) as a0.e0_2)
                    // 16L is the unspecified color; such entries fall back to the theme defaults
                    val activeContainerColor = if (containerColor != 16L) containerColor else defaults.a_2
                    if (activeContentColor == 16L) {
                        activeContentColor = defaults.b
                    }
                    val activeBorderColor = if (borderColor != 16L) borderColor else defaults.c
                    val resolvedInactiveContainerColor =
                        if (inactiveContainerColor != 16L) inactiveContainerColor else defaults.d
                    val resolvedInactiveContentColor =
                        if (inactiveContentColor != 16L) inactiveContentColor else defaults.e
                    val inactiveBorderColor = if (borderColor != 16L) borderColor else defaults.f
                    val disabledActiveContainerColor = if (borderColor != 16L) borderColor else defaults.g
                    val disabledActiveContentColor = if (borderColor != 16L) borderColor else defaults.h
                    val disabledActiveBorderColor = if (borderColor != 16L) borderColor else defaults.i
                    val disabledInactiveContainerColor = if (borderColor != 16L) borderColor else defaults.j
                    val disabledInactiveContentColor = if (borderColor != 16L) borderColor else defaults.k
                    val disabledInactiveBorderColor = if (borderColor != 16L) borderColor else defaults.l
                    val colors = app.ui2.W2_2(
                        activeContainerColor, activeContentColor, activeBorderColor,
                        resolvedInactiveContainerColor, resolvedInactiveContentColor, inactiveBorderColor,
                        disabledActiveContainerColor, disabledActiveContentColor, disabledActiveBorderColor,
                        disabledInactiveContainerColor, disabledInactiveContentColor, disabledInactiveBorderColor
                    )
                    impl.V(-478833958)
                    // Kotlin's or evaluates both sides, so impl.h and impl.f are both called on
                    // every pass.
                    val invalid = impl.h(eventState) or impl.f(eventType)
                    var onClick = impl.L()
                    if (invalid || onClick === empty) {
                        // Each segment gets its own handler bound to its eventType with code 20.
                        onClick = CategoryClickHandler(eventState, 20, eventType)
                        impl.f0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    impl.p(false)
                    // Only the 0xe bits of dirty pass on: dirty 4 passes 4, dirty 18 passes 2.
                    a0.e3_2.a(
                        rowScope, value, action, shape, null, false, colors, null, null, null,
                        m0.f_2.b(-2142797095, EventTypeLabel(10, eventType), impl),
                        impl, dirty and 0xe, 6, 472
                    )
                }
            }
        }
    }
}

/*
 * Emits the list item for one index of a lazy list of team events. For that index it takes
 * events[index] and builds remembered callbacks for select, edit and delete, adding a lineup
 * action only for staff. It passes these, with the selected event id from scheduleState, to
 * TeamEventRows.TeamEventRow, then draws a separator. Each callback is rebuilt only when the
 * composer reports a change to it or to the event.
 */
package app.roster

import app.common.StateLambda
import app.events.TeamEventRows
import tv.privelor.appspace.data.model.TeamEvent

/**
 * Item content for the lazy list of team events: an event row followed by a divider.
 */
class TeamEventList(
    val events: List<TeamEvent>,
    val accentColor: Long,
    val onSelect: (TeamEvent) -> Unit,
    val onEdit: (TeamEvent) -> Unit,
    val onDelete: (TeamEvent) -> Unit,
    val scheduleState: e0.W,
    val managedEvent: e0.W,
) : ja.o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.a
        val index = (indexArg as Number).toInt()
        val composer = composerArg as e0.m_2
        val changed = (changedArg as Number).toInt()
        // When the 2 and 4 bits of changed are both clear, f(itemScope) decides the value: 4 when
        // it returns true, 2 otherwise. For example, changed 0 with f false gives dirty 2.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as e0.q_2).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index is handled the same way with the 16 and 32 bits: d(index) true adds 32, false
        // adds 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as e0.q_2).d(index)) 32 else 16)
        }
        val composerImpl = composer as e0.q_2
        // 0x93 keeps the 1, 2, 16 and 128 bits. The early exit needs 2, 16 and 128 set with 1
        // clear (146 = 128 + 16 + 2), and C() must also return true.
        if ((dirty and 0x93) == 146 && composerImpl.C()) {
            composerImpl.P()
        } else {
            // index must lie within events, or this access throws.
            val event = events[index]
            composerImpl.V(-1515707128)
            composerImpl.V(1475131428)
            val onSelect = this.onSelect
            // Unlike ||, `or` evaluates both f calls every time. The select action is rebuilt when
            // either call returns true or the slot holds e0.l.a.
            val selectChanged = composerImpl.f(onSelect) or composerImpl.f(event)
            var rememberedSelect = composerImpl.L()
            val emptyMarker = e0.l.a
            if (selectChanged || rememberedSelect === emptyMarker) {
                rememberedSelect = EventAction(onSelect, event, 2)
                composerImpl.f0(rememberedSelect)
            }
            val onClick = rememberedSelect as ja.a
            composerImpl.p(false)
            val scheduleState = this.scheduleState
            val selectedEventId = (scheduleState.value as ScheduleUiState).selectedEventId
            composerImpl.V(1475135939)
            val onEdit = this.onEdit
            val editChanged = composerImpl.f(onEdit) or composerImpl.f(event)
            var rememberedEdit = composerImpl.L()
            if (editChanged || rememberedEdit === emptyMarker) {
                rememberedEdit = EventAction(onEdit, event, 3)
                composerImpl.f0(rememberedEdit)
            }
            val onEditClick = rememberedEdit as ja.a
            composerImpl.p(false)
            composerImpl.V(1475138372)
            val onDelete = this.onDelete
            val deleteChanged = composerImpl.f(onDelete) or composerImpl.f(event)
            var rememberedDelete = composerImpl.L()
            if (deleteChanged || rememberedDelete === emptyMarker) {
                rememberedDelete = EventAction(onDelete, event, 4)
                composerImpl.f0(rememberedDelete)
            }
            val onDeleteClick = rememberedDelete as ja.a
            // Lineup management is only offered to staff
            val onManageLineup: ja.a?
            if ((B.a.m(composerImpl, false, 1475140878, scheduleState) as ScheduleUiState).isStaff) {
                composerImpl.V(1475142818)
                val eventChanged = composerImpl.f(event)
                var rememberedManage = composerImpl.L()
                if (eventChanged || rememberedManage === emptyMarker) {
                    // Only f(event) or the marker can trigger a rebuild here. managedEvent is
                    // captured when the lambda is built and does not itself cause a rebuild.
                    rememberedManage = StateLambda(event, managedEvent, false, 12)
                    composerImpl.f0(rememberedManage)
                }
                onManageLineup = rememberedManage as ja.a
                composerImpl.p(false)
            } else {
                onManageLineup = null
            }
            composerImpl.p(false)
            TeamEventRows.TeamEventRow(event, accentColor, onClick, null, selectedEventId, onEditClick, onDeleteClick, onManageLineup, composerImpl, 0)
            val dividerColor = x0.u_2.c(x0.u_2.f, 0.05f)
            app.ui2.L1_2.c(androidx.compose.foundation.layout.a.n(q0.o_2.b, 0.0f, 2f, 1), 0.0f, dividerColor, composerImpl, 390, 2)
            composerImpl.p(false)
        }
        return Unit
    }
}

package D7

import app.roster.CoachUi

/** The restart lambda of the add-session dialog (kind 4). */
class s_2(
    private val changed: Int,
    private val kind: Int,
    private val title: String?,
    private val onAdd: ja.o_2<Any?, Any?, Any?, Any?, Any?>,
    private val onDismiss: ja.a,
    private val enabled: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.AddSessionDialog(enabled, title, onAdd, onDismiss, composer as e0.m_2, e0.d_2.b0(changed or 1))
        return Unit
    }
}

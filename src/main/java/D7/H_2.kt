package D7

import app.roster.CoachUi

/** The restart lambda of the coach picker (kind 22): recomposed with its view-model and callbacks. */
class H_2(
    private val changed: Int,
    private val kind: Int,
    private val viewModel: obvarel.I0_2,
    private val onClose: ja.a,
    private val onPick: Function1<*, *>,
    private val unused: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.CoachPickerScreen(viewModel, onClose, onPick, composer as e0.m_2, e0.d_2.b0(changed or 1))
        return Unit
    }
}

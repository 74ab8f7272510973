/*
 * Adapts a FormController to a SessionRefresher screen. Its title and subtitle wrap the
 * controller's values with stateFlowOf, isEnabled reads the current form snapshot's enabled option
 * on each access, and Content shows the form above a 16-unit spacer.
 */
package checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import flows.stateFlowOf
import forms.FormController
import forms.FormSnapshot
import formui.Content
import spacers.RowSpacer

class ScreenContent(val state: FormController) : SessionRefresher() {

    override val title
        get() = stateFlowOf(state.title)

    override val subtitle
        get() = stateFlowOf(state.subtitle)

    override val isEnabled: Boolean
        get() = state.state.value.let { (it as FormSnapshot).options.enabled }

    @Composable
    override fun Content() {
        Column {
            state.Content(Modifier)
            RowSpacer(space = 16)
        }
    }

}

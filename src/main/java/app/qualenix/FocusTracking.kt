package app.qualenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/** [modifier] with an autofill node for [types] whose fill runs [onFill]; the node follows the field's bounds and focus. */
@OptIn(ExperimentalComposeUiApi::class)
internal fun focusTrackingModifier(modifier: q0.Modifier?, types: List<*>, onFill: (String) -> Unit, composer: Any?, changed: Int): q0.Modifier {
    val content: @Composable () -> Modifier = {
        val node = remember { AutofillNode(types.map { (it as r0.AutofillType).real }, onFill = onFill) }
        val autofill = LocalAutofill.current
        LocalAutofillTree.current += node
        q0.r_2.unwrap(modifier)
            .onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
            .onFocusChanged { if (it.isFocused) autofill?.requestAutofillForNode(node) else autofill?.cancelAutofillForNode(node) }
    }
    @Suppress("UNCHECKED_CAST")
    return q0.r_2.of((content as (Composer, Int) -> Modifier)(e0.q_2.unwrap(composer), changed))
}

package app.roster

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A settings list button chosen by [kind]: 0 invites members, 1 opens the parent's view; a tap calls [onClick]. */
class LazyItemContent2(
    private val onClick: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val accentColor: Color,
    private val kind: Int,
) : ComposableLambda {
    @Composable
    override fun Content() {
        OutlinedButton(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(if (kind == 0) "Invite Members" else "Parent View", color = accentColor)
        }
    }
}

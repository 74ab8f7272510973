package app.roster

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content a list item draws by calling [Content]. */
interface ComposableLambda {
    @Composable
    fun Content()
}

/** The organization's name in [tint]; nothing is drawn without a name. */
@Composable
internal fun OrgNameLabel(name: String?, tint: Color) {
    if (name != null) Text(name, color = tint, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}

/** A rounded card of the settings list holding [content]. */
@Composable
internal fun SettingsCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

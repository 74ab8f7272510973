package app.invite.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.roster.ComposableLambda
import app.roster.PhotoImportViewModel
import app.roster.SettingsUiState
import app.roster.SettingsViewModel

/**
 * Content chosen by [kind]: 6 and 7 are the photo-import bars' actions (a progress mark while the
 * events' (6) or the roster's (7) photo is parsed or imported); 9 shows the settings' load error with
 * a retry that calls [onRetry], and nothing while there is no error.
 */
class InviteScreenContent private constructor(
    private val onRetry: kotlin.jvm.functions.Function0<kotlin.Unit>?,
    private val state: MutableState<SettingsUiState>?,
    private val accentColor: Color,
    private val kind: Int,
    private val model: Any?,
) : ComposableLambda, (Any?, Composer, Int) -> Unit {
    constructor(onRetry: kotlin.jvm.functions.Function0<kotlin.Unit>, state: MutableState<SettingsUiState>, accentColor: Color, kind: Int) :
        this(onRetry, state, accentColor, kind, null)

    /** The events' photo import bar's actions. */
    constructor(model: PhotoImportViewModel, titleState: composition.MutableState<*>, color: Long, kind: Int) :
        this(null, null, Color(color.toULong()), kind, model)

    /** The roster's photo import bar's actions. */
    constructor(model: SettingsViewModel, titleState: composition.MutableState<*>, color: Long, kind: Int) :
        this(null, null, Color(color.toULong()), kind, model)

    @Composable
    override fun Content() {
        when (model) {
            is PhotoImportViewModel -> {
                val s = model._uiState.collectAsState().value
                if (s.isParsing || s.isImporting) Busy()
            }
            is SettingsViewModel -> {
                val s = model._uiState.collectAsState().value
                if (s.isParsing || s.isImporting) Busy()
            }
            else -> {
                val error = state?.value?.error ?: return
                Column(Modifier.padding(vertical = 8.dp)) {
                    Text(error, color = MaterialTheme.colorScheme.error)
                    TextButton(onClick = { onRetry?.invoke() }) { Text("Retry", color = accentColor) }
                }
            }
        }
    }

    @Composable
    private fun Busy() {
        CircularProgressIndicator(Modifier.padding(end = 16.dp).size(20.dp), color = accentColor, strokeWidth = 2.dp)
    }

    /** Drawn as a slot (a bar's actions): the scope is not read. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

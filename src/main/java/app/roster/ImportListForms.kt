package app.roster

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/*
 * The list builders' forms of the built item contents: they pass the accent colour as a Color where the built
 * classes take its bits as a Long, and draw an item through Content().
 */

/** The content studio's photo grid item. */
@Suppress("UNCHECKED_CAST")
fun LazyItemContent3(color: Color, first: QualeNixViewModel, second: MutableState<QualeNixUiState>, third: MutableState<*>, fourth: MutableState<*>): LazyItemContent3 =
    LazyItemContent3(color.value.toLong(), first, second, third as MutableState<Any?>, fourth as MutableState<Any?>)

/** The content studio's reel card. */
@Suppress("UNCHECKED_CAST")
fun ReelItemContent(color: Color, handlers: QualeNixViewModel, reels: MutableState<QualeNixUiState>, onTap: MutableState<*>, onLongPress: MutableState<*>): ReelItemContent =
    ReelItemContent(color.value.toLong(), handlers, reels, onTap as MutableState<(tv.privelor.appspace.data.model.ContentReel) -> Unit>, onLongPress as MutableState<(tv.privelor.appspace.data.model.ContentReel) -> Unit>)

/** The settings list's profile header: the avatar (a tap opens [launcher]), the name, e-mail and role. */
@Suppress("UNCHECKED_CAST")
fun LazyItemContent3(viewModel: SettingsViewModel2, launcher: ActivityResultLauncher<String>, state: MutableState<SettingsUiState>, context: Context, color: Color): MemberProfileContent =
    MemberProfileContent(viewModel, e.i_2(launcher as ActivityResultLauncher<Any?>), e0.W.of(state), context, color.value.toLong())

/** Settings section kind 0. */
fun ChildSheetLambda(state: MutableState<SettingsUiState>, viewModel: SettingsViewModel2, color: Color): ChildSheetLambda =
    ChildSheetLambda(state, viewModel, color.value.toLong())

/** Settings section kind 3. */
fun ChildSheetLambda(viewModel: SettingsViewModel2, state: MutableState<SettingsUiState>, color: Color): ChildSheetLambda =
    ChildSheetLambda(viewModel, state, color.value.toLong())

/** Settings section of the given kind. */
fun ChildSheetLambda(color: Color, viewModel: SettingsViewModel2, state: MutableState<SettingsUiState>, kind: Int): ChildSheetLambda =
    ChildSheetLambda(color.value.toLong(), viewModel, state, kind)

/**
 * The settings view-model's content of the given kind; the list builds kind 7, the sign-out button, which runs
 * [ViewModelActions] kind 4 (logout).
 */
internal fun ScreenContentLambda(viewModel: SettingsViewModel2, kind: Int): ComposableLambda = object : ComposableLambda {
    @Composable
    override fun Content() {
        Button(
            onClick = { ViewModelActions(viewModel, 4).invoke() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(Color(0xFF3A1A1A), Color(0xFFFF4444)),
            content = { ActionButtons.SIGN_OUT_BUTTON(this) },
        )
    }
}

@Composable
fun ChildSheetLambda.Content() {
    invoke(null, currentComposer, 0)
}

@Composable
fun MemberProfileContent.Content() {
    invoke(e0.q_2.wrap(currentComposer), 0)
}

/** An item drawn by a project content lambda, which takes the item scope. */
fun LazyListScope.item(content: m0.a) {
    item { content.invoke(this, currentComposer, 0) }
}

/** The invite screen's content, shown in the settings list. */
typealias InviteScreenContent = app.invite.ui.InviteScreenContent

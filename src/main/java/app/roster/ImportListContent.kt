/*
 * Builds the settings screen's lazy list in a fixed order, adding some items every time and others
 * only when the current state allows them. Each item creates a content object from the shared UI
 * state, navigator and accent colour, then calls its Content(). Conditions are checked against
 * uiState.value when invoke runs, so the set of items matches the state at that moment. Some items
 * depend on the connection status, team count, user role, or the invite and manage flags.
 */
package app.roster

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * Emits the items of the settings list.
 */
internal class ImportListContent(
    private val uiState: MutableState<SettingsUiState>,
    private val navigator: app.settings.SettingsViewModel,
    private val accentColor: Color,
    private val showInvite: Boolean,
    private val canManage: Boolean,
    private val launcher: ActivityResultLauncher<String>,
    val context: Context,
    private val onRetry: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val onInvite: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val onOpenParent: kotlin.jvm.functions.Function0<kotlin.Unit>,
) : kotlin.jvm.functions.Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(scope: LazyListScope) {
        val outerUiState = uiState
        val outerNavigator = navigator
        val outerAccentColor = accentColor
        val outerCanManage = canManage
        // The connection-error item is added only for NETWORK_ERROR, and it is placed first so it
        // sits above everything else.
        if (outerUiState.value.status == ConnectionStatus.NETWORK_ERROR) {
            scope.item { ChildSheetLambda(outerUiState, outerNavigator, outerAccentColor).Content() }
        }
        scope.item { LazyItemContent3(outerNavigator, launcher, outerUiState, context, outerAccentColor).Content() }
        scope.item { InviteScreenContent(onRetry, outerUiState, outerAccentColor, 9).Content() }
        // Both flags must be true, so a user who cannot manage never sees the invite item, even
        // when showInvite is set.
        if (showInvite && outerCanManage) scope.item { LazyItemContent2(onInvite, outerAccentColor, 0).Content() }
        // With zero or one available team, this item is left out.
        if (outerUiState.value.availableTeams.size > 1) scope.item { ChildSheetLambda(outerAccentColor, outerNavigator, outerUiState, 1).Content() }
        scope.item { ChildSheetLambda(outerAccentColor, outerNavigator, outerUiState, 2).Content() }
        // The role is lowercased before comparing, so "Parent" and "PARENT" also match; this item
        // and the next always appear together.
        if (outerUiState.value.userRole.lowercase() == "parent") scope.item { LazyItemContent2(onOpenParent, outerAccentColor, 1).Content() }
        if (outerUiState.value.userRole.lowercase() == "parent") scope.item { ChildSheetLambda(outerNavigator, outerUiState, outerAccentColor).Content() }
        // Kind 2 with the context as payload falls into ImportScreenContent's else branch and
        // shows the app version.
        scope.item { ImportScreenContent(context, outerAccentColor, 2).Content() }
        scope.item { ScreenContentLambda(navigator, 7).Content() }
        scope.item(content = ComposableSingletons.trailingItem)
    }
}

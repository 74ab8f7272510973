package app.roster

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The signed-in profile header's view-model: the settings view-model. */
typealias ProfileViewModel = SettingsViewModel2

/** The profile header's state: the settings state, read under the header's names below. */
typealias ProfileUiState = SettingsUiState

typealias ProfileLoadState = LoadStatus

/** The header's actions: the settings actions (kind 5 opens the name editor). */
typealias ViewModelAction = ViewModelActions

val SettingsUiState.isUploading: Boolean get() = isUploadingAvatar
val SettingsUiState.photoUrl: String? get() = avatarUrl
val SettingsUiState.displayName: String get() = userName
val SettingsUiState.email: String get() = userEmail
val SettingsUiState.subtitle: String get() = userRole
val SettingsUiState.loadState: LoadStatus get() = status

object ProfileFormat {
    /** The first letters of the name's first two words, upper-cased; "?" for a blank name. */
    @JvmStatic
    fun initials(name: String): String =
        name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }.uppercase().ifEmpty { "?" }
}

object ProfileSingletons {
    /** The header button's content: the "Change name" row. */
    @JvmField val buttonContent = m0.a(false, 2084028654, ChangeNameRow())
}

private class ChangeNameRow : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { NameFieldsContent(0)() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}

/** The profile header's photo pick: the launcher actions of [NavigateActions] as a project callback. */
class LauncherAction(launcher: e.i_2, kind: Int) : ja.a {
    private val action = NavigateActions(launcher, kind)

    override fun invoke(): Any? = action.invoke()
}

package app.roster

/** The settings screen's fixed composable contents: the sign-out button's label. */
object SettingsSingletons {
    val buttonContent = ActionButtons.SIGN_OUT_BUTTON
}

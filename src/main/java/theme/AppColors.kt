package theme

import app.ui.theme.AppBackground

/** The screens' background and card colours. */
object AppColors {
    val background = AppBackground
    val card = CardBackground
}

package app.theme

import androidx.compose.runtime.Composable

/** The app's colours, as the composables read them. */
@Composable
fun appColors(): AppColors = AppColors

/** The app's colours, read with an explicit composer. */
@Suppress("UNUSED_PARAMETER")
fun appColors(composer: androidx.compose.runtime.Composer): AppColors = AppColors

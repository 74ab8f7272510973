package app.theme

import androidx.compose.runtime.Composable

/** The app's colours, as the composables read them. */
@Composable
fun appColors(): AppColors = AppColors

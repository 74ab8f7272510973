// androidx.compose.ui.text.TextStyleKt.lerp, on the text.TextStyle views
@file:JvmName("StateExtKt")
package styles

fun lerp(start: text.TextStyle, stop: text.TextStyle, fraction: Float): text.TextStyle =
    text.TextStyle(androidx.compose.ui.text.lerp(start.real, stop.real, fraction))

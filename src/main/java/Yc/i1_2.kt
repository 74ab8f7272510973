package Yc

/** The verticals' brand accent, as a packed colour (the default accent of the mode's colours). */
object i1_2 {
    @JvmField
    val a: Long = androidx.compose.ui.graphics.Color(0xFF92F8FF).value.toLong()
}

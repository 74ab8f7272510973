package app.theme

/** The text colour readable on [color] (the theme's own, [ld.a.a]). */
fun contrastingColor(color: Long): Long = ld.a.a(color)

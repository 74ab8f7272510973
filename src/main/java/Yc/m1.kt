package Yc

/** The verticals' text styles: b the body, f the small label. */
object m1 {
    @JvmField
    val b = app.stream2.TextStyles.body

    @JvmField
    val f = app.stream2.TextStyles.labelSmall
}

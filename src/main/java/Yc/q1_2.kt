package Yc

/** The vertical's colours as a composition local: LocalVerticalTokens. */
object q1_2 {
    @JvmField
    val a_2 = app.stream2.LocalVerticalTokens
}

// Stand-in for Stripe's theme style names (com.stripe:stripe-ui-core, not served): o_2.g gives each its text style (e the
// button label); e is also the primary button's style: c its shape (a the corner radius, b the border width), and its
// colours in the light and the dark theme, which o_2.c/h/e read
package p9

enum class l(
    @JvmField val c: Shape,
    val background: Long,
    val onBackground: Long,
    val onSuccessBackground: Long,
    val darkBackground: Long,
    val darkOnBackground: Long,
    val darkOnSuccessBackground: Long,
) {
    e(Shape(6.0f, 0.0f), 0xFF1565C0, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF90CAF9, 0xFF000000, 0xFF000000);

    /** The button's shape: the corner radius [a] and the border width [b], in dp. */
    class Shape(@JvmField val a: Float, @JvmField val b: Float)
}

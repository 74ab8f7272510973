// Stand-in for the payment sheet's form header information (com.stripe:paymentsheet, not served): the title (a_2),
// whether to show the icon (b), its drawable (c), its light- and dark-theme URLs (d, e), whether the icon is tinted (f)
// and a promo badge's text (g)
package M7

class a(
    @JvmField val a_2: V6.c_2,
    @JvmField val b: Boolean,
    @JvmField val c: Int,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val f: Boolean,
    @JvmField val g: String?,
)

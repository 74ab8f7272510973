// Stand-in for Stripe's image embedded in Html text (com.stripe:stripe-ui-core, not served): a drawable (a), its content
// description's string (b) and an optional tint (c)
package B9

import androidx.compose.ui.graphics.ColorFilter

class b_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: ColorFilter?)

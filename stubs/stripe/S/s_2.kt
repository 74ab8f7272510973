// Stand-in for Stripe's small holders (com.stripe:stripe-android, not served): a holds what it was made with; where that
// is a view, r is the view and r() its input method manager
package S

import android.view.View
import android.view.inputmethod.InputMethodManager

class s_2(@JvmField val a: Any?) {
    val r: Any? get() = a

    fun r(): Any? = (a as? View)?.context?.getSystemService(InputMethodManager::class.java)
}

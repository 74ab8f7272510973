// androidx.viewbinding.ViewBindings (not on the class path): e is findChildViewById, the view with the id among the
// root's children
package app.ui.dropdown

import android.view.View
import android.view.ViewGroup

object O0_2 {
    @JvmStatic
    fun e(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}

// Stand-in for Stripe Link's screens (com.stripe:link, not served): the view model (z_2), the factory that hands it
// the navigation controller (h_2), the effect that closes the activity once Link is done (j_2) and the content (Y)
package s7

import androidx.compose.material.Text
import app.ui.dropdown.draw
import com.stripe.android.link.LinkActivity

class z_2 {
    var navController: l3.H_2? = null
    /** Set once the user leaves Link (the stand-in never pays). */
    var done = false
}

/** 1: hands the navigation controller to the view model. */
class h_2(private val kind: Int, private val viewModel: z_2) : Function1<Any?, Any?> {
    override fun invoke(controller: Any?): Any? {
        viewModel.navController = controller as l3.H_2
        return Unit
    }
}

class j_2(private val viewModel: z_2, private val navigator: l3.H_2, private val activity: LinkActivity, private val continuation: Any?) : ja.m_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (viewModel.done) activity.finish()
        return Unit
    }
}

object Y {
    @JvmStatic
    fun a(viewModel: z_2, navigator: l3.H_2, composer: Any?, changed: Int) = draw(composer, 0) { Text("Link") }
}

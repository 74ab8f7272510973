// Stand-in for Stripe's embedded ManageActivity (com.stripe:paymentsheet, not served): the saved methods' manage screen,
// A its interactor, y the screen it draws for the current page
package com.stripe.android.paymentelement.embedded.manage

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import app.ui.dropdown.draw

open class ManageActivity : ComponentActivity() {
    private val interactor = j8.ManageInteractor()

    fun A(): j8.ManageInteractor = interactor

    fun y(interactor: j8.ManageInteractor, screen: j8.u_2, composer: Any?, changed: Int) = draw(composer, 0) {
        Text(screen.title)
    }
}

// Stand-in for the payment sheet's saved payment methods (com.stripe:paymentsheet, not served): the interactor (X_2) and
// plain Material screens for its list and the sheet's simple dialog
package w8

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.dropdown.draw

interface X_2 {
    /** The saved methods' labels, such as "Visa •••• 4242". */
    val labels: List<String>
}

object SavedMethodsUi {
    @JvmStatic
    fun list(interactor: X_2, style: P8.N0_2, scroll: ScrollState, composer: Any?) = draw(composer, 0) {
        Column(Modifier.verticalScroll(scroll)) { interactor.labels.forEach { Text(it) } }
    }

    @JvmStatic
    fun dialog(title: String, message: String, composer: Any?) = draw(composer, 0) {
        Column { Text(title); Text(message) }
    }
}

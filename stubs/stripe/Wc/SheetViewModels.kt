// Stand-ins for the payment sheet's view models (com.stripe:paymentsheet, not served): L2_2 reloads its saved methods
// (I2, started in its scope), R1_2 and j1_2 take a dismissal (b)
package Wc

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class L2_2 : ViewModel() {
    /** How many times the saved methods were loaded. */
    val loads = MutableStateFlow(0)
}

class I2(private val viewModel: L2_2, private val continuation: Any?) : ja.m_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.loads.value += 1
        return Unit
    }
}

class R1_2 {
    var dismissed = false
        private set

    fun b() {
        dismissed = true
    }
}

class j1_2 {
    var dismissed = false
        private set

    fun b() {
        dismissed = true
    }
}

// Stand-in for Stripe's polling lifecycle observer (com.stripe:paymentsheet, not served): polling stops when the owner stops
package Hc

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class a(private val viewModel: L8.E_2) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        viewModel.b()
    }
}

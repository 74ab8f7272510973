// Stand-in for Stripe's AddressElementActivity (com.stripe:paymentsheet, not served): the address form's screen. M holds
// its state (x8.n_2, whose handler takes the entered address), u its navigation holder, t draws the form; the entered
// address is returned as the activity's result
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AddressElementActivity : ComponentActivity() {
    @JvmField
    val M: StateFlow<x8.n_2> = MutableStateFlow(x8.n_2(x8.n_2.Handler()))

    private val holder = Holder(Navigation())

    /** The form: one address line and a button that hands it to the state's handler. */
    fun t(navigator: Any?, navController: NavHostController, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val address = remember { mutableStateOf("") }
            Column(Modifier.padding(16.dp)) {
                OutlinedTextField(address.value, { address.value = it }, label = { Text("Address") })
                Button(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    (M.value.q.b as ((Any?) -> Any?)?)?.invoke(address.value)
                }) { Text("Save address") }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Ends the form with [address] as its result. */
    fun finishWith(address: Any?) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ADDRESS, address?.toString()))
        finish()
    }

    class Holder(@JvmField val q: Navigation)

    /** The form's navigation controller, set on each composition. */
    class Navigation {
        @JvmField
        var a: NavHostController? = null
    }

    companion object {
        const val EXTRA_ADDRESS = "address"

        @JvmStatic
        fun u(activity: AddressElementActivity): Holder = activity.holder
    }
}

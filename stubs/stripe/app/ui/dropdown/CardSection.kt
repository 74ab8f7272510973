// Stand-ins for Stripe's form section (com.stripe:stripe-ui-core, not served): P_2.a the section's title, S_2.a a generic
// field identifier, P0_2 a section element (its identifier, fields and controller)
package app.ui.dropdown

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object P_2 {
    @JvmStatic
    fun a(title: String?, modifier: Modifier?, enabled: Boolean, composer: Any?, changed: Int, defaults: Int) {
        val text: @Composable () -> Unit = { Text(title.orEmpty(), q0.r_2.unwrap(modifier)) }
        @Suppress("UNCHECKED_CAST")
        (text as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}

object S_2 {
    @JvmStatic
    fun a(value: String): T_2 = T_2.generic(value)
}

class P0_2(@JvmField val identifier: T_2, @JvmField val fields: List<*>, @JvmField val controller: p3.h0_2)

// Stand-in for Stripe's section field UI (com.stripe:paymentsheet, not served): a draws one field of a form section, a
// line with its identifier, unless the field is hidden. R8-merged with nimbus-jose-jwt's X509CertChainUtils: i is
// toBase64List, as a LinkedList
package s9

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.ui.dropdown.T0_2
import app.ui.dropdown.T_2
import com.nimbusds.jose.util.Base64
import com.nimbusds.jose.util.X509CertChainUtils
import java.util.LinkedList

object m_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(chain: List<*>?): LinkedList<Base64>? = X509CertChainUtils.toBase64List(chain as List<Any>?)?.let { LinkedList(it) }

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun a(enabled: Boolean, field: T0_2, modifier: Modifier, hiddenIdentifiers: Set<*>, lastTextFieldIdentifier: T_2?, imeAction: ImeAction) {
        if (field.a() !in hiddenIdentifiers) Text(field.a().toString(), modifier)
    }
}

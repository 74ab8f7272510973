// Stand-in for the payment sheet's card brand section (com.stripe:paymentsheet, not served): the card's expiry field.
package sections

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import shared.CardBrandElement

@Composable
fun CardBrandSection(cardBrand: CardBrandElement, onExpChange: (String) -> Unit) {
    val expiry by cardBrand.state.collectAsState()
    OutlinedTextField(expiry, onExpChange, label = { Text("MM / YY") })
}

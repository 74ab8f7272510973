// Stand-in for Stripe's spacer (com.stripe:stripe-ui-core, not served): a gap of [space] dp.
package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowSpacer(space: Int) = Spacer(Modifier.height(space.dp))

// Stand-in for Link's vertical spacer (com.stripe:paymentsheet, not served).
package app.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun VerticalGap() = Spacer(Modifier.height(16.dp))

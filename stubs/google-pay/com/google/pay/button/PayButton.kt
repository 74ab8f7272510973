// Stand-in for Google Pay's Compose button (com.google.pay.button:compose-pay-button, not in the local repository): a
// plain button labelled by its type, in its theme's colours, that calls onClick while enabled
package com.google.pay.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

enum class ButtonTheme { Dark, Light }

enum class ButtonType(val label: String) {
    Book("Book with Google Pay"), Buy("Buy with Google Pay"), Checkout("Checkout with Google Pay"),
    Donate("Donate with Google Pay"), Order("Order with Google Pay"), Pay("Pay with Google Pay"),
    Plain("Google Pay"), Subscribe("Subscribe with Google Pay"),
}

@Composable
fun PayButton(
    onClick: () -> Unit,
    allowedPaymentMethods: String,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = ButtonTheme.Dark,
    type: ButtonType = ButtonType.Buy,
    radius: Dp = Dp(100f),
    enabled: Boolean = true,
) {
    val dark = theme == ButtonTheme.Dark
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(radius),
        colors = ButtonDefaults.buttonColors(containerColor = if (dark) Color.Black else Color.White, contentColor = if (dark) Color.White else Color.Black),
    ) {
        Text(type.label)
    }
}

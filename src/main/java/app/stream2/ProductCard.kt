package app.stream2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** The store lists' side padding. */
val ScreenHorizontalPadding = 16.dp

/** A price in cents as the store shows it ("$15", "$19.99"); null without one. */
fun formatPrice(cents: Int?): String? = formatPriceCents(cents)

/** The space below a list's last row, clear of the tab bar. */
@Composable
fun BottomListSpacer() = Spacer(Modifier.height(24.dp))

/** A product's card: its image (or [placeholder]), its type, title and price. */
@Composable
fun ProductCard(imageUrl: String?, typeLabel: String?, title: String, price: String?, placeholder: ImageVector, modifier: Modifier = Modifier) {
    val v = LocalVerticalTokens.current
    Column(modifier) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(v.cornerMd)).background(v.surface),
            contentAlignment = Alignment.Center,
        ) {
            if (imageUrl != null) AsyncImage(imageUrl, contentDescription = title, modifier = Modifier.fillMaxWidth())
            else Icon(placeholder, contentDescription = null, tint = v.muted)
        }
        typeLabel?.let { Text(it, color = v.muted, style = TextStyles.overline) }
        Text(title, color = v.ink, style = TextStyles.body)
        price?.let { Text(it, color = v.accent, style = TextStyles.labelMedium) }
    }
}

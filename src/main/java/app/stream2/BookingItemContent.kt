/*
 * Adds booking rows to a lazy list, one row per SessionBooking, in two variants that differ only
 * in icon and in how the status text overflows. Each row shows an accent icon, the status with its
 * first character upper-cased, and the first ten characters of createdAt when it is present.
 */
package app.stream2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.LibraryMusic
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.privelor.appspace.data.model.SessionBooking

/**
 * Rows use the Bolt icon, and long statuses may wrap onto further lines.
 */
fun LazyListScope.sessionBookingItems(bookings: List<SessionBooking>, theme: VerticalTokens) {
    items(bookings) { booking ->
        Row(
            Modifier.fillMaxWidth().padding(end = ItemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Outlined.Bolt, null, Modifier.size(18.dp), theme.accent)
            Spacer(Modifier.width(10.dp))
            Text(
                (booking.status ?: "Booking").replaceFirstChar { it.uppercase() },
                Modifier.weight(1f, true),
                color = theme.ink,
                style = VerticalTypography.body,
            )
            // A 25-character timestamp shows only its first 10 characters, a shorter one shows in
            // full, and a null one adds nothing.
            booking.createdAt?.let {
                Text(it.take(10), color = theme.muted2, style = VerticalTypography.caption.copy(fontSize = 10.sp))
            }
        }
    }
}

/**
 * Same row as sessionBookingItems, but with the LibraryMusic icon and a status cut to one line.
 */
fun LazyListScope.musicBookingItems(bookings: List<SessionBooking>, theme: VerticalTokens) {
    items(bookings) { booking ->
        Row(
            Modifier.fillMaxWidth().padding(end = ItemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Width and height of 18 dp give the same square as size(18.dp) in the other variant.
            Icon(Icons.Outlined.LibraryMusic, null, Modifier.width(18.dp).height(18.dp), theme.accent)
            Spacer(Modifier.width(10.dp))
            Text(
                (booking.status ?: "Booking").replaceFirstChar { it.uppercase() },
                Modifier.weight(1f, true),
                color = theme.ink,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VerticalTypography.body,
            )
            booking.createdAt?.let {
                Text(it.take(10), color = theme.muted2, style = VerticalTypography.caption.copy(fontSize = 10.sp))
            }
        }
    }
}

package app.roster

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.stream2.VerticalTokens
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import components.ShareEventCode
import components.watchLink

/** The start-stream sheet's names for the vertical's tokens. */
val VerticalTokens.textPrimary: Color get() = ink
val VerticalTokens.textSecondary: Color get() = ink2
val VerticalTokens.cornerRadius get() = cornerMd

/** The start-stream button's icon. */
val startStreamIcon: ImageVector get() = Icons.Filled.PlayArrow

/** The event's watch link as a QR code, with the link below it. */
@Composable
fun WatchQrCode(eventId: String) {
    val link = watchLink(eventId)
    val matrix = remember(link) { QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 0, 0) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Canvas(Modifier.size(180.dp).background(Color.White)) {
            val cell = size.width / (matrix.width + 2)
            for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) drawRect(Color.Black, Offset((x + 1) * cell, (y + 1) * cell), Size(cell, cell))
            }
        }
        ShareEventCode(eventId)
    }
}

/** The event sheet's menu labels. */
object EventMenuLabels {
    val dialogItem: @Composable () -> Unit = { Text("Delete event") }
    val actionItem: @Composable () -> Unit = { Text("Edit event") }
    val firstOption: @Composable () -> Unit = { Text("Mark as scheduled") }
    val secondOption: @Composable () -> Unit = { Text("Mark as cancelled") }
    val thirdOption: @Composable () -> Unit = { Text("Mark as completed") }
}

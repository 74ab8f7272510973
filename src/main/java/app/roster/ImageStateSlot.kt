package app.roster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BrokenImage
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The slots an image shows while it loads, when it fails and when it has no source: a small spinner, a
 * broken-image mark or a plain image mark, each centred over a grey box.
 */
object ImageStateSlot {
    @JvmField val LoadingPlaceholder: @Composable () -> Unit = { SlotBox { Spinner() } }
    @JvmField val LoadingPlaceholderB: @Composable () -> Unit = { SlotBox { Spinner() } }
    @JvmField val LoadingPlaceholderC: @Composable () -> Unit = { SlotBox { Spinner() } }
    @JvmField val LoadingPlaceholderD: @Composable () -> Unit = { SlotBox { Spinner() } }
    @JvmField val LoadingPlaceholderE: @Composable () -> Unit = { SlotBox { Spinner() } }
    @JvmField val LoadingPlaceholderF: @Composable () -> Unit = { SlotBox { Spinner() } }
    @JvmField val LoadingBoxSlot: @Composable () -> Unit = { SlotBox { } }
    @JvmField val LoadingSpinner: @Composable () -> Unit = { Spinner() }
    @JvmField val LoadingButtonSlot: @Composable () -> Unit = { Spinner() }
    @JvmField val ErrorPlaceholder: @Composable () -> Unit = { SlotBox { Mark(Icons.Outlined.BrokenImage) } }
    @JvmField val ErrorPlaceholderB: @Composable () -> Unit = { SlotBox { Mark(Icons.Outlined.BrokenImage) } }
    @JvmField val ErrorIconSlot: @Composable () -> Unit = { Mark(Icons.Outlined.BrokenImage) }
    @JvmField val ErrorSlotAlt: @Composable () -> Unit = { SlotBox { Mark(Icons.Outlined.BrokenImage) } }
    @JvmField val ErrorBoxSlot: @Composable () -> Unit = { SlotBox { } }
    @JvmField val FallbackSlot: @Composable () -> Unit = { SlotBox { Mark(Icons.Outlined.Image) } }

    @Composable
    private fun SlotBox(content: @Composable () -> Unit) {
        Box(Modifier.fillMaxSize().background(Color(0xFF2A2A2A)), contentAlignment = Alignment.Center) { content() }
    }

    @Composable
    private fun Spinner() {
        CircularProgressIndicator(Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
    }

    @Composable
    private fun Mark(icon: androidx.compose.ui.graphics.vector.ImageVector) {
        Icon(icon, contentDescription = null, tint = Color.Gray)
    }
}

package app.checkout.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.entitlement.HlsEntitlement
import app.checkout.player.VideoMode
import app.checkout.player.WatchPlayer

/** The watch content: plays the entitled stream, else offers the plans. */
@Composable
fun ContentScreen(
    videoMode: VideoMode,
    watchPlayer: WatchPlayer,
    entitledHls: HlsEntitlement,
    paywallScrollToPlans: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(if (videoMode == VideoMode.Live) "Live" else "Replay")
        val url = entitledHls.url
        if (url != null && entitledHls.isEntitled) {
            LaunchedEffect(url) { watchPlayer.play(url) }
        } else {
            Button(onClick = paywallScrollToPlans) { Text("See plans") }
        }
    }
}

/** A text button that is off while [enabled] is false. */
@Composable
fun TextLinkButton(enabled: Boolean, text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(text) }
}

package app.stream2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The route factory's placeholder while a subcomposed route loads or once it has: an empty screen. */
@Composable
fun InviteChildBody(modifier: Modifier?) = Box((modifier ?: Modifier).fillMaxSize())

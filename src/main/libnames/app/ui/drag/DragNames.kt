// androidx.compose.ui.Modifier.Node.isAttached under the name app.ui.drag reads
package app.ui.drag

import androidx.compose.ui.Modifier

internal val Modifier.Node.C_3: Boolean get() = isAttached

// androidx.compose.foundation.interaction.MutableInteractionSource (only Kotlin files name it)
package H

typealias k = androidx.compose.foundation.interaction.MutableInteractionSource

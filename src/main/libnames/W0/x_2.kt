// androidx.compose.ui.semantics.SemanticsPropertyReceiver
package W0

typealias x_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver

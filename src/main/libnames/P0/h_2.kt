// androidx.compose.ui.node.ComposeUiNode.Companion's node setters (Function2 of the node and its value), as the setter a layout hands on
package P0

typealias h_2 = Function2<*, *, *>

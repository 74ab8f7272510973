// androidx.compose.ui.node.DelegatableNode
package P0

typealias m_2 = androidx.compose.ui.node.DelegatableNode

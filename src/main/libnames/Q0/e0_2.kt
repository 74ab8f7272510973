// androidx.compose.ui.platform.UriHandler
package Q0

typealias e0_2 = androidx.compose.ui.platform.UriHandler

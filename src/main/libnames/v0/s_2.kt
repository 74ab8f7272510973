// androidx.compose.ui.focus.FocusState
package v0

typealias s_2 = androidx.compose.ui.focus.FocusState

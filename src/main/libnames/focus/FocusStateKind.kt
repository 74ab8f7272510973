// androidx.compose.ui.focus.FocusStateImpl (Active, ActiveParent, Captured, Inactive)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package focus

typealias FocusStateKind = androidx.compose.ui.focus.FocusStateImpl

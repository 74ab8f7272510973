// androidx.compose.ui.focus.FocusPropertiesModifierNode
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package focus

typealias FocusPropertiesModifier = androidx.compose.ui.focus.FocusPropertiesModifierNode

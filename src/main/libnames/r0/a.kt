// androidx.compose.ui.autofill.AndroidAutofill
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package r0

typealias a = androidx.compose.ui.autofill.AndroidAutofill

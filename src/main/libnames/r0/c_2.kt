// androidx.compose.ui.autofill.Autofill
package r0

typealias c_2 = androidx.compose.ui.autofill.Autofill

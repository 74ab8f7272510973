// androidx.compose.ui.autofill.AutofillNode
package r0

typealias g_2 = androidx.compose.ui.autofill.AutofillNode

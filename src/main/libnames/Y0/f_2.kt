// androidx.compose.ui.text.AnnotatedString
package Y0

typealias f_2 = androidx.compose.ui.text.AnnotatedString

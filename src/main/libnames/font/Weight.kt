// androidx.compose.ui.text.font.FontWeight and GenericFontFamily (compose ui-text)
package font

typealias Weight = androidx.compose.ui.text.font.FontWeight
typealias GenericFamily = androidx.compose.ui.text.font.GenericFontFamily

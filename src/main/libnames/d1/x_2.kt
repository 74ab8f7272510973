// compose ui-text's FontVariation.Settings
package d1

typealias x_2 = androidx.compose.ui.text.font.FontVariation.Settings

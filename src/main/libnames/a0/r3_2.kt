// androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
package a0

typealias r3_2 = androidx.compose.material3.SingleChoiceSegmentedButtonRowScope

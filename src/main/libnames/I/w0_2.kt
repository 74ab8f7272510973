// androidx.compose.ui.layout.MeasurePolicy (a row's or column's measure policy)
package I

typealias w0_2 = androidx.compose.ui.layout.MeasurePolicy

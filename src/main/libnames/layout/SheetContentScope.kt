// androidx.compose.foundation.layout.ColumnScope: a bottom sheet's content scope
package layout

typealias SheetContentScope = androidx.compose.foundation.layout.ColumnScope

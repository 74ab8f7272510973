// androidx.compose.ui.geometry.Size, read by its packed value
package app.geometry

typealias PackedSize = androidx.compose.ui.geometry.Size

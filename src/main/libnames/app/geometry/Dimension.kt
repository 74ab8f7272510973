// coil.size.Dimension, and its Undefined object under the name the decompiled Size2 reads
package app.geometry

typealias Dimension = coil.size.Dimension
typealias AccountUiState = coil.size.Dimension.Undefined

// coil3.compose.AsyncImagePainter.input: the painter's input flow under the name app.functions calls
package app.functions

import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.flow.StateFlow

internal val AsyncImagePainter.H: StateFlow<AsyncImagePainter.Input> get() = input

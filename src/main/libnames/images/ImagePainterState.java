// coil3.compose.SubcomposeAsyncImageScope, under an invented name
package images;

public interface ImagePainterState extends coil3.compose.SubcomposeAsyncImageScope {
}

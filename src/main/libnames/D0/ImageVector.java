// androidx.compose.ui.graphics.vector.ImageVector under its second project name (a D0.f_2: the built vector, real() is the library's)
package D0;

public class ImageVector extends f_2 {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}

// androidx.compose.ui.graphics.vector.ImageVector: the built vector under the project's name (real() is the library's)
package D0;

import androidx.compose.ui.graphics.vector.ImageVector;

public class f_2 {
    public final ImageVector real;

    public f_2(ImageVector real) {
        this.real = real;
    }

    /** The library's ImageVector for an icon under this name or the real one. */
    public static ImageVector real(Object icon) {
        return icon instanceof f_2 ? ((f_2) icon).real : (ImageVector) icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

// R8-merged: the Filled icon PhotoLibrary (material-icons-extended) as q; d draws the stream vertical's shell
package X;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.material.icons.filled.PlaceKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.ShoppingBagKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    private f_2() {
    }

    /** The stream vertical's shell (StreamTabHost), as the mode switch draws it for "stream"; both arguments are left out. */
    public static void d(Object first, Object second, Object composer, int changed) {
        app.streamhost.StreamTabHostKt.StreamTabHost(e0.q_2.unwrap(composer), changed);
    }

    public static ImageVector q() {
        return PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
    }

    /** The Filled icon Place as p: an event's location. */
    public static ImageVector p() {
        return PlaceKt.getPlace(Icons.Filled.INSTANCE);
    }

    /** The Filled icon PlayArrow as r: a track's or a video review's leading icon. */
    public static ImageVector r() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** The Filled icon ShoppingBag as n: a product without an image. */
    public static ImageVector n() {
        return ShoppingBagKt.getShoppingBag(Icons.Filled.INSTANCE);
    }
}

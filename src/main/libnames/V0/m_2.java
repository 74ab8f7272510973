// androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (package-private in ui-android 1.7.6, so held here): a
// scrollable node, its depth, its viewport bounds and its coordinates
package V0;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntRect;

public final class m_2 {
    public final W0.p_2 node;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final LayoutCoordinates coordinates;

    public m_2(W0.p_2 node, int depth, IntRect viewportBoundsInWindow, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}

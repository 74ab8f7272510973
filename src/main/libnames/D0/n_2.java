// androidx.compose.ui.graphics.vector.PathNode.MoveTo
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class n_2 extends PathNodeName {
    public n_2(float x, float y) {
        super(new PathNode.MoveTo(x, y));
    }
}

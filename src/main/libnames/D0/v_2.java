// androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class v_2 extends PathNodeName {
    public v_2(float dx, float dy) {
        super(new PathNode.RelativeMoveTo(dx, dy));
    }
}

// androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class z_2 extends PathNodeName {
    public z_2(float dy) {
        super(new PathNode.RelativeVerticalTo(dy));
    }
}

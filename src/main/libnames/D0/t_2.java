// androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class t_2 extends PathNodeName {
    public t_2(float x) {
        super(new PathNode.HorizontalTo(x));
    }
}

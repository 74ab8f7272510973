// androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class u_2 extends PathNodeName {
    public u_2(float dx, float dy) {
        super(new PathNode.RelativeLineTo(dx, dy));
    }
}

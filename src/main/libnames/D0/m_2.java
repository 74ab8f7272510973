// androidx.compose.ui.graphics.vector.PathNode.LineTo
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class m_2 extends PathNodeName {
    public m_2(float x, float y) {
        super(new PathNode.LineTo(x, y));
    }
}

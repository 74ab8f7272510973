// androidx.compose.ui.graphics.vector.PathNode.Close: c is the Close node
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class j_2 extends PathNodeName {
    public static final j_2 c = new j_2();

    private j_2() {
        super(PathNode.Close.INSTANCE);
    }
}

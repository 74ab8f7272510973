// androidx.compose.ui.graphics.vector.PathNode: the sealed node under a project name (real is the library's node)
package D0;

import androidx.compose.ui.graphics.vector.PathNode;

public abstract class PathNodeName {
    public final PathNode real;

    protected PathNodeName(PathNode real) {
        this.real = real;
    }

    /** The library's node for a node under a project name or the real one. */
    public static Object real(Object node) {
        return node instanceof PathNodeName ? ((PathNodeName) node).real : node;
    }
}

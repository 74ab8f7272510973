// androidx.compose.ui.platform's SemanticsUtils: y is SemanticsNode.isVisible
package Q0;

import androidx.compose.ui.platform.SemanticsUtils_androidKt;

public final class O_2 {
    private O_2() {
    }

    public static boolean y(W0.p_2 node) {
        return SemanticsUtils_androidKt.isVisible(node.node);
    }
}

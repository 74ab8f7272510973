// androidx.compose.ui.semantics.SemanticsNode: g is getChildren, d its unmerged configuration, c findCoordinatorToGetBounds
package W0;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class p_2 {
    public final SemanticsNode node;
    public final Config d;

    public p_2(SemanticsNode node) {
        this.node = node;
        this.d = new Config(node.getUnmergedConfig$ui_release());
    }

    public List<p_2> g(boolean includeReplacedSemantics, boolean includeFakeNodes, boolean includeDeactivatedNodes) {
        List<p_2> children = new ArrayList<>();
        for (SemanticsNode child : node.getChildren$ui_release(includeReplacedSemantics, includeFakeNodes, includeDeactivatedNodes)) {
            children.add(new p_2(child));
        }
        return children;
    }

    public LayoutCoordinates c() {
        return node.findCoordinatorToGetBounds$ui_release();
    }

    /** The SemanticsConfiguration; q reads its properties. */
    public static final class Config {
        public final SemanticsConfiguration configuration;
        public final Props q;

        Config(SemanticsConfiguration configuration) {
            this.configuration = configuration;
            this.q = new Props(configuration);
        }
    }

    /** A SemanticsConfiguration's property map: containsKey and get (a ScrollAxisRange comes back as W0.i_2). */
    public static final class Props {
        private final SemanticsConfiguration configuration;

        Props(SemanticsConfiguration configuration) {
            this.configuration = configuration;
        }

        public boolean containsKey(SemanticsPropertyKey<?> key) {
            return configuration.contains(key);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object get(SemanticsPropertyKey<?> key) {
            Object value = configuration.getOrElseNullable((SemanticsPropertyKey) key, () -> null);
            return value instanceof ScrollAxisRange ? new i_2((ScrollAxisRange) value) : value;
        }
    }
}

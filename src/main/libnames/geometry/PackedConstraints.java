// androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight), packed into its long
package geometry;

public final class PackedConstraints {
    private PackedConstraints() {
    }

    public static long checkedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}

// androidx.compose.material3.SegmentedButtonDefaults: c is the colour scheme's default segmented-button colours, d is itemShape(index, count)
package app.ui2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.ui.graphics.Shape;

public final class Z2_2 {
    private Z2_2() {
    }

    public static W2_2 c(ColorScheme colorScheme) {
        return W2_2.of(SegmentedButtonDefaults.INSTANCE.getDefaultSegmentedButtonColors$material3_release(colorScheme));
    }

    public static Shape d(int index, int count, Object composer) {
        return SegmentedButtonDefaults.INSTANCE.itemShape(index, count, null, e0.q_2.unwrap(composer), 0, 4);
    }
}

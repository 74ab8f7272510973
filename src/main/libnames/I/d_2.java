// the outlined Spacer: b(composer, modifier) is SpacerKt.Spacer(modifier, composer, 0)
package I;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {
    }

    public static void b(Object composer, Modifier modifier) {
        SpacerKt.Spacer(q0.r_2.unwrap(modifier), e0.q_2.unwrap(composer), 0);
    }
}

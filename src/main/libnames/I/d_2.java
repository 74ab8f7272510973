// the outlined Spacer: b(composer, modifier) is SpacerKt.Spacer(modifier, composer, 0); j is Modifier.imePadding
package I;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {
    }

    public static void b(Object composer, Modifier modifier) {
        SpacerKt.Spacer(q0.r_2.unwrap(modifier), e0.q_2.unwrap(composer), 0);
    }

    public static q0.r_2.View j(Modifier modifier) {
        return q0.r_2.of(WindowInsetsPadding_androidKt.imePadding(q0.r_2.unwrap(modifier)));
    }
}

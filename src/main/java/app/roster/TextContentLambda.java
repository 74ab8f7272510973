/*
 * Composable callback holding a string, a long and change flags. Index 0 passes them to V9.G_2.d
 * and any other index passes them to X.a.a, each time with the composer and the flags after
 * e0.d_2.b0.
 */
package app.roster;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {

    public final int index;
    public final String text;
    public final long value;
    public final int flags;

    /**
     * Arguments arrive as (flags, index, value, text), not in field order.
     */
    public TextContentLambda(int flags, int index, long value, String text) {
        this.index = index;
        this.text = text;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Composer composer = (Composer) p1;
        // This local named value shadows the long field, so the long must be read as this.value
        // below.
        Integer value = (Integer) p2;
        int intValue = value.intValue();

        switch (index) {
            case 0:
                // Recompose with the caller's change flags, forcing the changed bit
                int changed = e0.d_2.b0(flags | 1);
                V9.G_2.d(text, this.value, composer, changed);
                return Unit.INSTANCE;
            default:
                int changedB = e0.d_2.b0(flags | 1);
                X.a.a(text, this.value, composer, changedB);
                return Unit.INSTANCE;
        }
    }
}

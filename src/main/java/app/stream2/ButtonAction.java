/*
 * Wraps a call to one of two ListItemRow composables in an object that is later invoked with a
 * Composer and an Integer. The constructor stores the arguments and invoke forwards them.
 */
package app.stream2;

import e0.Composer;
import U9.Unit;

public final class ButtonAction implements ja.m_2 {
    public final int kind;
    public final String name;
    public final String prefix;
    public final String suffix;
    public final m0.a style;
    public final int count;

    /**
     * i2 becomes kind, which selects the branch in invoke: 0 calls TitledContent, and any other
     * value calls CaptionedContent.
     */
    public ButtonAction(String str, String str2, String str3, m0.a composableLambda, int i, int i2) {
        this.kind = i2;
        this.name = str;
        this.prefix = str2;
        this.suffix = str3;
        this.style = composableLambda;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast obj to Composer and obj2 to Integer, so any other argument types
        // throw ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit of count is set before the call to e0.d_2.b0, so a count of 4 is
                // passed as 5 and a count of 5 stays 5.
                int b0 = e0.d_2.b0(this.count | 1);
                String str = this.prefix;
                String str2 = this.suffix;
                m0.a composableLambda = this.style;
                ListItemRow.TitledContent(this.name, str, str2, composableLambda, composer, b0);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int b0 = e0.d_2.b0(this.count | 1);
                String str = this.name;
                m0.a composableLambda = this.style;
                ListItemRow.CaptionedContent(str, this.prefix, this.suffix, composableLambda, composer, b0);
                return Unit.a;
            }
        }
    }
}

// R8-merged: dagger.hilt.android.internal.modules.ApplicationContextModule (q is the application context it provides), and
// compose ui-text's AndroidFontLoader(context) (the two-argument form; d1.p_2 loads fonts through q)
package E9;

import android.content.Context;

public final class h_2 {
    public final Context q;

    public h_2(Context q) {
        this.q = q;
    }

    /** The font loader over [q]; [kind] is the merged class's constructor tag. */
    public h_2(Context q, int kind) {
        this.q = q;
    }
}

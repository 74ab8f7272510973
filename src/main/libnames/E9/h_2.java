// dagger.hilt.android.internal.modules.ApplicationContextModule: q is the application context it provides
package E9;

import android.content.Context;

public final class h_2 {
    public final Context q;

    public h_2(Context q) {
        this.q = q;
    }
}

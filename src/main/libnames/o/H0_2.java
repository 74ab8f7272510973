// androidx.appcompat.widget.ResourceManagerInternal: b() is get(), c() is getDrawable(Context, int)
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class H0_2 {
    private final ResourceManagerInternal manager;

    private H0_2(ResourceManagerInternal manager) {
        this.manager = manager;
    }

    public static H0_2 b() {
        return new H0_2(ResourceManagerInternal.get());
    }

    public Drawable c(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }
}

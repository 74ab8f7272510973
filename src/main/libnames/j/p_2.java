// androidx.appcompat.app.AppCompatDelegate: b() is installViewFactory(), e() is onCreate()
package j;

import androidx.appcompat.app.AppCompatDelegate;

public final class p_2 {
    private final AppCompatDelegate delegate;

    public p_2(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public void b() {
        delegate.installViewFactory();
    }

    public void e() {
        delegate.onCreate(null);
    }
}

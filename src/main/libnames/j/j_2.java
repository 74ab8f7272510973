// androidx.appcompat.app.AppCompatActivity: v() is getDelegate(), t.b is its saved-state registry (a() is consumeRestoredStateForKey())
package j;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public abstract class j_2 extends AppCompatActivity {
    public final Controller t = new Controller();

    public p_2 v() {
        return new p_2(getDelegate());
    }

    public final class Controller {
        public final Registry b = new Registry();
    }

    public final class Registry {
        public Bundle a(String key) {
            return getSavedStateRegistry().consumeRestoredStateForKey(key);
        }
    }
}

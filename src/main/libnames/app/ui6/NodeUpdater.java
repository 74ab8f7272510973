// androidx.compose.runtime.Updater.set: sets a node's value when it is new or changed
package app.ui6;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private static final MethodHandle SET = libnames.Mh.find(androidx.compose.runtime.Updater.class, "set-impl", void.class,
            Composer.class, Object.class, Function2.class);

    private NodeUpdater() {
    }

    @SuppressWarnings("rawtypes")
    public static void set(Object composer, Function2 setter, Object value) {
        Object real = value instanceof q0.r_2.View ? ((q0.r_2.View) value).real : value;
        libnames.Mh.call(SET, e0.q_2.unwrap(composer), real, setter);
    }
}

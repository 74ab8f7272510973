// androidx.compose.material.TextFieldTransitionScope (package-private): render is its Transition(inputState, focused and unfocused text colours, contentColor, showLabel, content)
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class PanelRenderer {
    public static final PanelRenderer INSTANCE = new PanelRenderer();

    private static final Object SCOPE;
    private static final Object[] PHASES;
    private static final MethodHandle TRANSITION;

    static {
        try {
            Class<?> scope = Class.forName("androidx.compose.material.TextFieldTransitionScope");
            Class<?> phase = Class.forName("androidx.compose.material.InputPhase");
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(scope, MethodHandles.lookup());
            TRANSITION = lookup.findVirtual(scope, "Transition-DTcfvLk", MethodType.methodType(void.class, phase, long.class, long.class,
                    Function3.class, boolean.class, Function6.class, Composer.class, int.class));
            SCOPE = lookup.findStaticGetter(scope, "INSTANCE", scope).invoke();
            PHASES = phase.getEnumConstants();
        } catch (Throwable e) {
            throw new LinkageError("androidx.compose.material.TextFieldTransitionScope.Transition", e);
        }
    }

    private PanelRenderer() {
    }

    /** The label's transition for [state] (the library's input phase of the same position). */
    public void render(FocusState state, long focusedColor, long unfocusedColor, panels.PanelStyle contentColor, boolean showLabel,
                       composable.ComposableLambda content, Object composer, int changed) {
        libnames.Mh.call(TRANSITION, SCOPE, PHASES[state.ordinal()], focusedColor, unfocusedColor, contentColor, showLabel, content.real,
                e0.q_2.unwrap(composer), changed);
    }
}

// R8-merged runtime functions: Updater.set, updateChangedFlags, currentCompositeKeyHash, collectAsState, mutableStateOf, effects (C: a composition coroutine scope)
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private static final MethodHandle UPDATER_SET = libnames.Mh.find(Updater.class, "set-impl", void.class,
            Composer.class, Object.class, Function2.class);

    private d_2() {
    }

    /** Updater.set: writes value into the current node through block when it is new. */
    /** rememberCoroutineScope's scope, cancelled when it leaves the composition (createCompositionCoroutineScope). */
    public static kotlinx.coroutines.CoroutineScope C(Object composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, q_2.unwrap(composer));
    }

    public static void X(Object composer, Function2<?, ?, ?> block, Object value) {
        libnames.Mh.call(UPDATER_SET, q_2.unwrap(composer), value, block);
    }

    public static int b0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int J(Object composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(q_2.unwrap(composer), 0);
    }

    @SuppressWarnings("unchecked")
    public static W x(Object flow, Object composer) {
        return W.of(SnapshotStateKt.collectAsState((StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, q_2.unwrap(composer), 0, 0));
    }

    @SuppressWarnings("unchecked")
    public static W P(Object value, Object policy) {
        return W.of(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy));
    }

    @SuppressWarnings("unchecked")
    public static void f(Object composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, q_2.unwrap(composer), 0);
    }

    public static W T(Object value, Object composer) {
        return W.of(SnapshotStateKt.rememberUpdatedState(value, q_2.unwrap(composer), 0));
    }

    @SuppressWarnings("unchecked")
    public static void i(Object effect, Object composer) {
        EffectsKt.SideEffect((Function0<kotlin.Unit>) effect, q_2.unwrap(composer), 0);
    }

    @SuppressWarnings("unchecked")
    public static void c(Object key1, Object key2, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, q_2.unwrap(composer), 0);
    }
}

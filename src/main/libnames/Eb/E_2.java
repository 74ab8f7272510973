// R8-merged kotlinx.coroutines: BuildersKt.launch$default as B, CoroutineScope(context) as c, SupervisorJob() as e
package Eb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class E_2 {
    private E_2() {
    }

    /** launch(scope, context, start, block) with the default mask: bit 0 context, bit 1 start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job B(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static B_2 c(CoroutineContext context) {
        CoroutineContext scoped = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return new B_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scoped;
            }

            @Override
            public String toString() {
                return "CoroutineScope(coroutineContext=" + scoped + ")";
            }
        };
    }

    public static CompletableJob e() {
        return SupervisorKt.SupervisorJob(null);
    }
}

/*
 * Coroutine body that asks for camera and microphone permission through the held
 * ActivityResultLauncher, then finishes at once without suspending. invoke builds a fresh instance
 * through create for the given continuation and runs its body, so each launch issues exactly one
 * request.
 */
package app.livestream;

import kotlin.coroutines.Continuation;
import Z9.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import U9.Unit;
import aa.SuspendLambda;
import androidx.activity.result.ActivityResultLauncher;
import ja.Function2;

public final class PermissionRequestCoroutine extends SuspendLambda implements Function2 {

    public final ActivityResultLauncher launcher;

    public PermissionRequestCoroutine(ActivityResultLauncher permissionLauncher, Continuation continuation) {
        super(2, continuation);
        this.launcher = permissionLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionRequestCoroutine(this.launcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(obj);
        // Both permissions go in one array, so a single launch asks for both; the null second
        // argument passes no launch options.
        this.launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, null);
        return Unit.INSTANCE;
    }
}

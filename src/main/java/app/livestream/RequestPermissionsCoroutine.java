/*
 * Coroutine body that asks the PermissionRequester for the camera and microphone permissions in
 * one request. create copies the requester into a new instance, and invoke builds it and runs the
 * body with Unit. The body returns Unit right after the request call, without waiting on it inside
 * this coroutine.
 */
package app.livestream;

import functions.SuspendFunction2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import permissions.PermissionRequester;

public final class RequestPermissionsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PermissionRequester $permissionRequester;

    public RequestPermissionsCoroutine(PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$permissionRequester = permissionRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestPermissionsCoroutine(this.$permissionRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestPermissionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both permissions go in one array, so they are requested together. The second argument is
        // passed as null.
        this.$permissionRequester.request(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, null);
        return Unit.INSTANCE;
    }
}

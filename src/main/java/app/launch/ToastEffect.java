/*
 * Coroutine body that shows message as a long toast in the given context. Nothing is shown when
 * message is null or when Ab.t_2.x0 returns true for it. Any Throwable from building or showing
 * the toast is swallowed, so the toast step never throws. create passes the same context and
 * message to a fresh instance.
 */
package app.launch;

import android.content.Context;
import android.widget.Toast;

public final class ToastEffect extends aa.j_2 implements ja.m_2 {
    public final String message;
    public final Context context;

    public ToastEffect(Y9.c_2 continuation, Context context, String message) {
        super(2, continuation);
        this.message = message;
        this.context = context;
    }

    @Override
    public final Y9.c_2 create(Object obj, Y9.c_2 continuation) {
        return new ToastEffect(continuation, this.context, this.message);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToastEffect) create((Eb.B_2) p1, (Y9.c_2) p2)).invokeSuspend(U9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        String message = this.message;
        if (message != null && !Ab.t_2.x0(message)) {
            try {
                Toast.makeText(this.context, message, 1).show();
            } catch (Throwable e) {
                // Failing to show a toast is ignored.
            }
        }
        return U9.A_2.a;
    }
}

/*
 * Shows a short toast saying video processing is being retried, run through create and then
 * invokeSuspend. invoke binds a new copy to the given continuation, runs its body at once and
 * returns U9.A_2.a. Only the context is carried from one copy to the next.
 */
package app.roster;

import android.content.Context;
import android.widget.Toast;

public final class VideoRetryToast extends aa.j_2 implements ja.m_2 {

        public final Context context;

        public VideoRetryToast(Context context, Y9.c_2 continuation) {
            super(2, continuation);
            this.context = context;
        }

        @Override
        public final Y9.c_2 create(Object value, Y9.c_2 continuation) {
            return new VideoRetryToast(this.context, continuation);
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            VideoRetryToast videoToast = (VideoRetryToast) this.create((Eb.B_2) p0, (Y9.c_2) p1);
            Object unit = U9.A_2.a;
            videoToast.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
            u4.d_2.Q(result);
            Toast toast = Toast.makeText(this.context, (CharSequence) "Video processing\u2026 retrying", (int) 0);
            toast.show();
            return U9.A_2.a;
        }
    }

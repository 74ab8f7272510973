/*
 * Shows a short toast reporting a failed save with the captured exception's message, run through
 * create and then invokeSuspend. invoke binds a fresh copy to the given continuation, runs its
 * body at once and returns U9.A_2.a. The body has no point where it waits.
 */
package app.roster;

import android.content.Context;
import android.widget.Toast;

public final class SaveFailedToast extends aa.j_2 implements ja.m_2 {

        public final Context context;
        public final Exception error;

        public SaveFailedToast(Context context, Exception exception, Y9.c_2 continuation) {
            super(2, continuation);
            this.context = context;
            this.error = exception;
        }

        @Override
        public final Y9.c_2 create(Object value, Y9.c_2 continuation) {
            // The copy carries both the context and the error; the value argument is ignored.
            return new SaveFailedToast(this.context, this.error, continuation);
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            SaveFailedToast failedToast = (SaveFailedToast) this.create((Eb.B_2) p0, (Y9.c_2) p1);
            Object unit = U9.A_2.a;
            failedToast.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
            u4.d_2.Q(result);
            Context context = this.context;
            StringBuilder sb = new StringBuilder();
            // StringBuilder appends a null message as the text "null", so the toast reads "Save
            // failed: null". error itself must be non-null, or getMessage throws.
            Toast toast = Toast.makeText(context, (CharSequence) sb.append("Save failed: ").append(this.error.getMessage()).toString(), (int) 0);
            toast.show();
            return U9.A_2.a;
        }
    }

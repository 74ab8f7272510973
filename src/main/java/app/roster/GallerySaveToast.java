/*
 * Shows a short toast saying the item was saved to the gallery, run through create and then
 * invokeSuspend. invoke builds a fresh copy bound to the given continuation, runs its body at once
 * and returns U9.A_2.a. The body has no point where it waits.
 */
package app.roster;

import android.content.Context;
import android.widget.Toast;

public final class GallerySaveToast extends aa.j_2 implements ja.m_2 {

        public final Context context;

        public GallerySaveToast(Context context, Y9.c_2 continuation) {
            super(2, continuation);
            this.context = context;
        }

        @Override
        public final Y9.c_2 create(Object value, Y9.c_2 continuation) {
            // Each call makes a new instance that keeps the context and takes the new
            // continuation; the value argument is ignored.
            return new GallerySaveToast(this.context, continuation);
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            GallerySaveToast galleryToast = (GallerySaveToast) this.create((Eb.B_2) p0, (Y9.c_2) p1);
            Object unit = U9.A_2.a;
            galleryToast.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
            u4.d_2.Q(result);
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(this.context, (CharSequence) "Saved to gallery ✓", (int) 0);
            toast.show();
            return U9.A_2.a;
        }
    }

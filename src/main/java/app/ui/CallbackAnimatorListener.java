package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import anim.AnimationEndCallback;

/** Last stage of the slide chain: runs onEnd once the animator has finished. */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationEndCallback onEnd;

    public CallbackAnimatorListener(AnimationEndCallback onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd.onAnimationEnd();
    }
}

/*
 * Listens for an Animator to finish, then starts a 1500 ms rotation animator on the same view and
 * hands onEnd to a CallbackAnimatorListener attached to that new animator. Cancel, repeat and
 * start events are ignored.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import anim.AnimationEndCallback;
import motion.SlideSpec;

public final class RotateAnimatorListener implements Animator.AnimatorListener {
    public final SlideSpec state;
    public final View view;
    public final AnimationEndCallback onEnd;

    public RotateAnimatorListener(SlideSpec state, View view, AnimationEndCallback onEnd) {
        super();
        this.state = state;
        this.view = view;
        this.onEnd = onEnd;
    }

    /**
     * Empty, so a cancelled animation starts no pause and does not pass on onEnd.
     */
    @Override  // android.animation.Animator$AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override  // android.animation.Animator$AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Only dereferences state, so a null state throws NullPointerException before the new
        // animator is created.
        this.state.getClass();
        // A rotation from 0 to 0 only holds the view still before the callback runs.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(this.view, "rotation", new float[]{0f, 0f});
        rotation.setDuration(1500L);
        rotation.addListener(new CallbackAnimatorListener(this.onEnd));
        rotation.start();
    }

    @Override  // android.animation.Animator$AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override  // android.animation.Animator$AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}

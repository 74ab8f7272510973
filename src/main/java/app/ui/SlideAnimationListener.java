/*
 * Reacts to the end of a view Animation by sliding the view horizontally over
 * state.durationMillis, so its centre lines up with half of width. It then hands off to a
 * RotateAnimatorListener for the pause and onEnd.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import anim.AnimationEndCallback;
import motion.SlideSpec;

public final class SlideAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int width;
    public final SlideSpec state;
    public final AnimationEndCallback onEnd;

    public SlideAnimationListener(View view, SlideSpec state, int width, AnimationEndCallback onEnd) {
        super();
        this.view = view;
        this.state = state;
        this.width = width;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 0 is View.VISIBLE; the view is shown at the start of the animation and again at its end.
        this.view.setVisibility(0);
        this.state.getClass();
        float left = (float)this.view.getLeft();
        // Moves the view so that its centre ends up at half of the given width.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "translationX", new float[] { 0f, -(((float)(this.view.getRight() - this.view.getLeft())) / 2f + left - ((float)this.width) / 2f) });
        animator.setDuration(this.state.durationMillis);
        animator.addListener(new RotateAnimatorListener(this.state, this.view, this.onEnd));
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setVisibility(0);
    }
}

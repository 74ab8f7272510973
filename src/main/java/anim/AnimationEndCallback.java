package anim;

/** What runs when a view animation chain has finished. */
public interface AnimationEndCallback {
    void onAnimationEnd();
}

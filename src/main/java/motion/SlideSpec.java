package motion;

/** The timing of a view's slide: how long the translation runs. */
public final class SlideSpec {
    public final long durationMillis;

    public SlideSpec(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}

package app.livestream;

/** The exit actions' name for {@link LiveExitReason}: each field is that enum's value. */
public final class StreamExitReason {
    public static final LiveExitReason LEFT_BEFORE_LIVE = LiveExitReason.LEFT_BEFORE_LIVE;
    public static final LiveExitReason LEFT_WHILE_LIVE = LiveExitReason.LEFT_WHILE_LIVE;
    public static final LiveExitReason ENDED_GAME = LiveExitReason.ENDED_GAME;

    private StreamExitReason() {
    }
}

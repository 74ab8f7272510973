/*
 * Lowers a stream bitrate in steps and switches to a fixed rate after repeated drops. Each
 * stepDown cuts the bitrate by a quarter, never below a floor. It records the change time, clears
 * the stable and recovery timers, marks the state DOWN and notifies onBitrateChange. stepDownTimes
 * holds the drop times inside a sliding window, and a third drop in that window hands over to
 * applyFallback, which reports REPEATED_STEPDOWN_FALLBACK instead of the caller's reason.
 */
package app.livestream;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function2;

public final class BitrateController {

    public double bitrate = 4500000.0d;

    public BitrateState state;

    public Long stableSinceMillis;
    public Long recoverySinceMillis;

    public Long lastSampleMillis;

    public boolean fallbackApplied;

    /** Whether the bitrate adapts to the network (the stats report sends it); the go-live view-model always adapts. */
    public boolean enabled = true;

    public long lastChangeMillis;

    /** When the adapt loop last counted a disconnect. */
    public Long lastDisconnectMs;

    public final ArrayDeque<Long> stepDownTimes;

    public Function2<Double, StepDownReason, ?> onBitrateChange;

    public BitrateController() {
        BitrateState bitrateState = BitrateState.NONE;
        this.state = bitrateState;
        this.stepDownTimes = new ArrayDeque<>();
    }

    /**
     * Sets 2,500,000 whatever the current bitrate is, so it can also raise a lower value. While
     * fallbackApplied stays true, stepDown does not call this again.
     */
    public final void applyFallback(StepDownReason stepDownReason, long j2) {
        this.fallbackApplied = true;
        this.bitrate = 2500000.0d;
        this.lastChangeMillis = j2;
        this.stableSinceMillis = null;
        this.recoverySinceMillis = null;
        this.state = BitrateState.DOWN;
        Function2<Double, StepDownReason, ?> cardWidgetFunction = this.onBitrateChange;
        if (cardWidgetFunction != null) {
            cardWidgetFunction.invoke(2500000.0d, stepDownReason);
        }
    }

    public final boolean stepDown(StepDownReason stepDownReason, long j2) {
        // Example: 4,500,000 becomes 3,375,000, and 1,000,000 becomes the 800,000 floor. At
        // 800,000 the result equals the bitrate, so the method returns false and changes nothing,
        // including the deque.
        double dMax = Math.max(800000.0d, this.bitrate * 0.75d);
        if (dMax >= this.bitrate) {
            return false;
        }
        this.bitrate = dMax;
        this.lastChangeMillis = j2;
        this.stableSinceMillis = null;
        this.recoverySinceMillis = null;
        this.state = BitrateState.DOWN;
        Long l2 = Long.valueOf(j2);
        ArrayDeque<Long> deque = this.stepDownTimes;
        deque.addLast(l2);
        // Keep only the step-downs of the last five minutes
        long j3 = j2 - 300000;
        // The comparison is strict, so a drop exactly 300,000 ms old still counts. Drops at 0,
        // 60,000 and 120,000 all stay and trigger the fallback on the third.
        while (!deque.isEmpty() && ((Number) deque.first()).longValue() < j3) {
            deque.removeFirst();
        }
        // Three step-downs within that window switch to the fixed fallback bitrate
        if (!this.fallbackApplied && deque.size() >= 3) {
            applyFallback(StepDownReason.REPEATED_STEPDOWN_FALLBACK, j2);
            return true;
        }
        Function2<Double, StepDownReason, ?> cardWidgetFunction = this.onBitrateChange;
        if (cardWidgetFunction != null) {
            cardWidgetFunction.invoke(this.bitrate, stepDownReason);
        }
        return true;
    }
}

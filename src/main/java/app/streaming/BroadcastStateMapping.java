package app.streaming;

import com.amazonaws.ivs.broadcast.BroadcastSession;

/**
 * Maps each state's ordinal to a switch case number from 1 to 4. States not listed keep 0 and
 * match no case.
 */
public abstract class BroadcastStateMapping {
    public static final int[] $SwitchMap$com$amazonaws$ivs$broadcast$BroadcastSession$State;

    static {
        int[] mapping = new int[BroadcastSession.State.values().length];
        // Catching NoSuchFieldError lets class setup finish when one of these constants is absent
        // at runtime.
        try {
            mapping[BroadcastSession.State.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // State not present in this SDK version.
        }
        try {
            mapping[BroadcastSession.State.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // State not present in this SDK version.
        }
        try {
            mapping[BroadcastSession.State.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // State not present in this SDK version.
        }
        try {
            mapping[BroadcastSession.State.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // State not present in this SDK version.
        }
        $SwitchMap$com$amazonaws$ivs$broadcast$BroadcastSession$State = mapping;
    }
}

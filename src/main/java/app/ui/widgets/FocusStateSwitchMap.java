/*
 * Builds an int table with one entry per FocusState constant, sets entries 0, 1 and 2 to 1, 2 and
 * 3, and leaves any entry that is never written at 0.
 */
package app.ui.widgets;

public abstract class FocusStateSwitchMap {
    public static final int[] $SwitchMap$app$ui$widgets$FocusState;

    static {
        int[] map = new int[FocusState.values().length];
        // Each write is guarded on its own, so a NoSuchFieldError from reading FocusState.Focused
        // leaves only that entry at 0.
        try {
            FocusState focused = FocusState.Focused;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FocusState focused = FocusState.Focused;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FocusState focused = FocusState.Focused;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$widgets$FocusState = map;
    }
}

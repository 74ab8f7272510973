/*
 * Gives every Choice subclass fixed answers: always enabled, never empty, refuses every toggle
 * and has no data.
 */
package app.ui.dropdown;

public abstract class FixedFlagsBase implements Choice {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isEmptyChoice() {
        return false;
    }

    @Override
    public final boolean applyToggle(boolean value) {
        return false;
    }

    @Override
    public final ResourceText toData() {
        return null;
    }
}

/*
 * Gives every Choice subclass fixed answers: always available, never checked, rejects every value
 * and has no detail.
 */
package app.ui.dropdown;

public abstract class FixedFlagsBase implements Choice {
    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isChecked() {
        return false;
    }

    @Override
    public final boolean accepts(boolean value) {
        return false;
    }

    @Override
    public final ChoiceDetail getDetail() {
        return null;
    }
}

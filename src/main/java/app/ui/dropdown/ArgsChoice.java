/*
 * A dropdown choice that carries a code, an argument array and an enabled flag. It is never the
 * empty choice and applyToggle always returns true. ChoiceBase.toData() builds its ResourceText
 * from the values returned by the getters overridden here.
 */
package app.ui.dropdown;

public final class ArgsChoice extends ChoiceBase {
    public final Object[] args2;
    public final int code;
    public final boolean enabled;

    public ArgsChoice(int code, Object[] args, boolean isEnabled) {
        super(code, args);
        this.code = code;
        this.args2 = args;
        this.enabled = isEnabled;
    }

    // Bit 2 of the mask defaults args to null, bit 4 defaults isEnabled to false
    public ArgsChoice(int code, Object[] args, boolean isEnabled, int defaultsMask) {
        // Example: a defaultsMask of 6 sets both bits, so args becomes null and enabled becomes
        // false, whatever the caller passed.
        this(code, (defaultsMask & 2) != 0 ? null : args, (defaultsMask & 4) != 0 ? false : isEnabled);
    }

    @Override
    public final boolean isEmptyChoice() {
        return false;
    }

    @Override
    public final boolean applyToggle(boolean willBeSelected) {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final Object[] getArgs() {
        return this.args2;
    }
}

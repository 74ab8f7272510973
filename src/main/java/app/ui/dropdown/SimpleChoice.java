/*
 * A choice with only a code and no arguments, and isEnabled is inherited as false. applyToggle
 * returns the inverse of willBeSelected: true when the choice is about to be deselected, false
 * when it is about to be selected.
 */
package app.ui.dropdown;

public final class SimpleChoice extends ChoiceBase {
    public final int code;

    public SimpleChoice(int code) {
        super(code, null);
        this.code = code;
    }

    @Override
    public final boolean isEmptyChoice() {
        return false;
    }

    @Override
    public final boolean applyToggle(boolean willBeSelected) {
        return !willBeSelected;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}

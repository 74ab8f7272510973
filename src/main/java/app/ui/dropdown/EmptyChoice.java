/*
 * A choice that marks no selection: isEmptyChoice is true and applyToggle always refuses. EMPTY is
 * a single shared instance with no arguments.
 */
package app.ui.dropdown;

public final class EmptyChoice extends ChoiceBase {
    public static final EmptyChoice EMPTY = new EmptyChoice(2131952058, null);

    public EmptyChoice(int code, Object[] args) {
        super(code, args);
    }

    @Override
    public final boolean isEmptyChoice() {
        return true;
    }

    @Override
    public final boolean applyToggle(boolean willBeSelected) {
        return false;
    }
}

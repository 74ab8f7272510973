/*
 * A stateless ViewAction kept as one shared instance; its equals checks only the type, and its
 * toString gives the short name ToggleEdit.
 */
package app.ui;

import actions.ViewAction;

public final class ToggleEditAction extends ViewAction {
    public static final ToggleEditAction instance;

    static {
        instance = new ToggleEditAction();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof ToggleEditAction;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with the type-only equals.
        return 2007142043;
    }

    @Override
    public String toString() {
        return "ToggleEdit";
    }
}

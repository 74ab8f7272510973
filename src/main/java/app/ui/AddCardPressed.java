/*
 * A stateless ViewAction exposed as one shared instance; equality depends only on the type, so any
 * two AddCardPressed objects are interchangeable.
 */
package app.ui;

import actions.ViewAction;

public final class AddCardPressed extends ViewAction {
    public static final AddCardPressed instance;

    static {
        instance = new AddCardPressed();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof AddCardPressed;
    }

    @Override
    public int hashCode() {
        // Constant, to match equals, which ignores all state.
        return 792087598;
    }

    @Override
    public String toString() {
        return "AddCardPressed";
    }
}

/*
 * Exposes a shared read-only view of a state flow that starts as false. It is created once when
 * the class loads.
 */
package app.state2;

import flow.MutableStateFlow;
import flow.ReadOnlyState;
import flow.StateFactory;

public abstract class FlagHolder {

    public static final ReadOnlyState defaultFlag;

    static {
        MutableStateFlow mutable = StateFactory.create(Boolean.FALSE);
        defaultFlag = new ReadOnlyState(mutable);
    }
}

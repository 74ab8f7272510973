/*
 * Applies a preset role choice to three captured state holders. Every variant writes false to
 * flagState, a role name to roleState and true to visibleState, in that order.
 */
package app.roster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoleDefaultsAction implements Function0 {
    public final int variant;
    /**
     * The caller passes in all three holders and keeps them. This class only writes to them and
     * never reads them.
     */
    public final e0.W flagState;
    public final e0.W roleState;
    public final e0.W visibleState;

    public RoleDefaultsAction(e0.W mutableState, e0.W mutableState2, e0.W mutableState3, int i) {
        this.variant = i;
        this.flagState = mutableState;
        this.roleState = mutableState2;
        this.visibleState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // 0 picks "coach", 1 picks "parent", and any other value, negative included, picks
        // "director".
        switch (this.variant) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.roleState.setValue("coach");
                this.visibleState.setValue(Boolean.TRUE);
                break;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                this.roleState.setValue("parent");
                this.visibleState.setValue(Boolean.TRUE);
                break;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.roleState.setValue("director");
                this.visibleState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}

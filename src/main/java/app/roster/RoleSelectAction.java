/*
 * Sets the role filter on a team members view model to a value that variant fixes, with one action
 * per filter choice.
 */
package app.roster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tv.privelor.appspace.data.model.MemberRole;

public final class RoleSelectAction implements Function0 {

    public final int variant;
    /**
     * Held for the action's lifetime, so the action always works on the view model it was built
     * with.
     */
    public final TeamMembersViewModel roleHandler;

    public RoleSelectAction(TeamMembersViewModel teamMembersViewModel, int i) {
        this.variant = i;
        this.roleHandler = teamMembersViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 passes null, 1 DIRECTOR, 2 HEAD_COACH, 3 PLAYER, and any other value, negative
        // included, PARENT. Each invoke makes exactly one setRoleFilter call and returns Unit.
        switch (this.variant) {
            case 0:
                this.roleHandler.setRoleFilter(null);
                return Unit.INSTANCE;
            case 1:
                MemberRole memberRole = MemberRole.DIRECTOR;
                this.roleHandler.setRoleFilter(memberRole);
                return Unit.INSTANCE;
            case 2:
                MemberRole memberRole2 = MemberRole.HEAD_COACH;
                this.roleHandler.setRoleFilter(memberRole2);
                return Unit.INSTANCE;
            case 3:
                MemberRole memberRole3 = MemberRole.PLAYER;
                this.roleHandler.setRoleFilter(memberRole3);
                return Unit.INSTANCE;
            default:
                MemberRole memberRole4 = MemberRole.PARENT;
                this.roleHandler.setRoleFilter(memberRole4);
                return Unit.INSTANCE;
        }
    }
}

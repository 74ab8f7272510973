/*
 * Replays an InviteRequestBody.listContent call with a stored list, flag and int, passing on
 * whatever Composer invoke receives.
 */
package app.ui.dropdown;

import java.util.List;

import runtime.ComposeUtils;
import runtime.Composer;
import functions.SuspendFunction2;
import core.Unit;

public final class ContentLambda implements SuspendFunction2 {
    public final int $r8$classId;
    public final List $onDismissed;
    public final int $text;
    public final boolean $visible;

    /**
     * The arguments arrive in a different order from the fields: the int stored in $text comes
     * third and $r8$classId comes fourth.
     */
    public ContentLambda(List list, boolean visible, int text, int classId) {
        this.$r8$classId = classId;
        this.$onDismissed = list;
        this.$visible = visible;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                List list = this.$onDismissed;
                // $text gets bit 0 forced on before ComposeUtils.changedFlags, so 2 becomes 3.
                InviteRequestBody.listContent(list, this.$visible, composer, ComposeUtils.changedFlags(this.$text | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                List list2 = this.$onDismissed;
                InviteRequestBody.listContent(list2, this.$visible, composer2, ComposeUtils.changedFlags(this.$text | 1));
                return Unit.INSTANCE;
        }
    }
}

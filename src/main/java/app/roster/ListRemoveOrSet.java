/*
 * Callback that updates a W holder in one of two ways, chosen by constructor overload. (W, int)
 * sets label 0: the holder gets a new ArrayList built from its current list, with the element at
 * position i removed. (int, W) sets label 1 and stores i itself in the holder.
 */
package app.roster;

import app.solrano.MarkerSheetKtKt;
import e0.W;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

public final class ListRemoveOrSet implements Function0 {
    public final int label;
    public final int i;
    public final W selectedTag;

    public ListRemoveOrSet(int i, W selectedTag) {
        this.label = 1;
        this.i = i;
        this.selectedTag = selectedTag;
    }

    public ListRemoveOrSet(W selectedTag, int i) {
        this.label = 0;
        this.selectedTag = selectedTag;
        this.i = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 removes the entry at index i; otherwise i itself is stored.
        switch (this.label) {
            case 0:
                List defaultReactions = ChatComponentsKtKt.getReactionOptions();
                List reactions = (List) this.selectedTag.getValue();
                ArrayList list = V9.p_2.o1(reactions);
                // i is an int, so this is ArrayList.remove(int), removal by position rather than
                // by value. An i outside 0 to size minus 1 throws IndexOutOfBoundsException before
                // the holder is updated.
                list.remove(this.i);
                this.selectedTag.setValue(list);
                break;
            default:
                List defaultTags = MarkerSheetKtKt.getTagOptions();
                this.selectedTag.setValue(this.i);
                break;
        }
        return Unit.INSTANCE;
    }
}

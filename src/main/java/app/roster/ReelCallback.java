/*
 * Callback that hands the stored content reel to a one-argument function.
 */
package app.roster;

import base.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.ContentReel;

public final class ReelCallback implements Callback {
    public final int variant;
    public final Function1 onReelSelected;
    public final ContentReel reel;

    public ReelCallback(final Function1 fn, final ContentReel contentReel, final int variant) {
        this.variant = variant;
        this.onReelSelected = fn;
        this.reel = contentReel;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 and every other value end in the same call, so the variant does not
        // change what happens.
        switch (this.variant) {
            case 0:
            case 1:
                this.onReelSelected.invoke(this.reel);
                return Unit.INSTANCE;
            default:
                this.onReelSelected.invoke(this.reel);
                return Unit.INSTANCE;
        }
    }
}

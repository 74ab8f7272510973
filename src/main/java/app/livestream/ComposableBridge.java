/*
 * Restarts the WebBrowserOverlay composable. It keeps every argument of one call, and when Compose
 * invokes it with a Composer it calls WebBrowserOverlay again with the same values and returns
 * Unit. The second invoke argument is ignored.
 */
package app.livestream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.Callback;
import functions.SuspendFunction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableBridge implements SuspendFunction2 {
    public final int $record;
    public final int $remove;
    public final String $view;
    public final String $voteUrls;
    public final String $widthPx;
    public final int $onClick;
    public final Function1 $video;
    public final Callback $onChange;
    public final Function1 $vote;
    public final Callback $onDismiss;
    public final Callback $onSelect;
    public final int $$changed;
    public final int $$changed1;

    public ComposableBridge(int record, int remove, String view, String voteUrls, String widthPx, int onClick, Function1 video, Callback onChange, Function1 vote, Callback onDismiss, Callback onSelect, int changed, int changed1) {
        this.$record = record;
        this.$remove = remove;
        this.$view = view;
        this.$voteUrls = voteUrls;
        this.$widthPx = widthPx;
        this.$onClick = onClick;
        this.$video = video;
        this.$onChange = onChange;
        this.$vote = vote;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the lowest changed bit, which Compose reads as a forced recomposition,
        // before updateChangedFlags adjusts the mask. The second mask goes through
        // updateChangedFlags without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        LiveStreamComposables.WebBrowserOverlay(this.$record, this.$remove, this.$view, this.$voteUrls, this.$widthPx, this.$onClick, this.$video, this.$onChange, this.$vote, this.$onDismiss, this.$onSelect, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}

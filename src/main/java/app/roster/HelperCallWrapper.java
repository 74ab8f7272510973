/*
 * Composable call holder whose constructor overload picks what gets drawn. The (title, events,
 * ...) form sets label 0 and draws UiHelpers.StreamerAssignmentSection. The (events, titleColor,
 * ...) form sets label 1 and draws HomeComponentsKt.liveEventsList. Both targets receive the same
 * six values in the same order when invoke is called with a Composer.
 */
package app.roster;

import androidx.compose.runtime.Composer;
import app.ui5.UiHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelperCallWrapper implements Function2 {
    public final List $events;
    public final Function1 $onEventClick;
    public final String $title;
    public final long $titleColor;
    public final int $$changed;
    /**
     * Set only by the constructors; any value other than 0 takes the liveEventsList branch.
     */
    public final int label;

    public HelperCallWrapper(String $title, List $events, Function1 $onEventClick, long $titleColor, int $changed) {
        this.label = 0;
        this.$title = $title;
        this.$events = $events;
        this.$onEventClick = $onEventClick;
        this.$titleColor = $titleColor;
        this.$$changed = $changed;
    }

    public HelperCallWrapper(List $events, long $titleColor, String $title, Function1 $onEventClick, int $changed) {
        this.label = 1;
        this.$events = $events;
        this.$titleColor = $titleColor;
        this.$title = $title;
        this.$onEventClick = $onEventClick;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer $composer;
        switch (this.label) {
            case 0:
                $composer = (Composer) obj;
                ((Integer) changed).intValue();

                // Bit 0 of $$changed is set before passing through e0.d_2.b0; for example, 6
                // becomes 7.
                UiHelpers.StreamerAssignmentSection(
                    e0.d_2.b0(this.$$changed | 1),
                    this.$titleColor,
                    $composer,
                    this.$title,
                    this.$events,
                    this.$onEventClick
                );
                return Unit.INSTANCE;
            default:
                // Only the cast and null check matter here; the Integer's value is not read.
                $composer = (Composer) obj;
                ((Integer) changed).getClass();

                HomeComponentsKt.liveEventsList(
                    e0.d_2.b0(this.$$changed | 1),
                    this.$titleColor,
                    $composer,
                    this.$title,
                    this.$events,
                    this.$onEventClick
                );
                return Unit.INSTANCE;
        }
    }
}

/*
 * A zero-argument action that opens a captured team event through EventActions.open with the
 * captured context. All five private helpers make that same call, so every index, including values
 * past 4, has the same effect.
 */
package app.invite;

import U9.A_2;

import android.content.Context;

import app.events.EventActions;

import tv.privelor.appspace.data.model.TeamEvent;

public final class TeamEventAction implements ja.a {
    /**
     * Values 0 to 3 pick their own helper, and any other value goes to invoke$lambda$4; none of
     * this changes the outcome.
     */
    public final int index;
    public final Context context;
    public final TeamEvent event;

    /**
     * context and event are stored as given and read on every invoke, so each run opens the same
     * event.
     */
    public TeamEventAction(Context context, TeamEvent event, int index) {
        this.index = index;
        this.context = context;
        this.event = event;
    }

    private static final Object invoke$lambda$0(Context context, TeamEvent event) {
        EventActions.open(context, event);
        return A_2.a;
    }

    private static final Object invoke$lambda$1(Context context, TeamEvent event) {
        EventActions.open(context, event);
        return A_2.a;
    }

    private static final Object invoke$lambda$2(Context context, TeamEvent event) {
        EventActions.open(context, event);
        return A_2.a;
    }

    private static final Object invoke$lambda$3(Context context, TeamEvent event) {
        EventActions.open(context, event);
        return A_2.a;
    }

    private static final Object invoke$lambda$4(Context context, TeamEvent event) {
        EventActions.open(context, event);
        return A_2.a;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return invoke$lambda$0(this.context, this.event);
            case 1:
                return invoke$lambda$1(this.context, this.event);
            case 2:
                return invoke$lambda$2(this.context, this.event);
            case 3:
                return invoke$lambda$3(this.context, this.event);
            default:
                return invoke$lambda$4(this.context, this.event);
        }
    }
}

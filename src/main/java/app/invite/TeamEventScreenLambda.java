/*
 * Captures an event, its id, a modifier, a title and edit and delete callbacks, and replays
 * PaymentUiHelpers.EventItem with them when invoked with a composer; the second invoke argument is
 * unused. The constructor parameter named eventId is the TeamEvent itself, and the long j is
 * stored as the id.
 */
package app.invite;

import U9.A_2;

import app.ui.compose.PaymentUiHelpers;

import tv.privelor.appspace.data.model.TeamEvent;

public final class TeamEventScreenLambda implements ja.m_2 {
    public final TeamEvent event;
    public final long eventId;
    public final q0.r_2 style;
    public final String title;
    public final ja.a onEdit;
    public final ja.a onDelete;
    public final int changed;

    public TeamEventScreenLambda(TeamEvent eventId, long j, q0.r_2 modifier2, String eventTitle, ja.a onEdit, ja.a onDelete, int flag) {
        this.event = eventId;
        this.eventId = j;
        this.style = modifier2;
        this.title = eventTitle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.m_2 composer = (e0.m_2) obj;
        int i = this.changed | 1;
        // changed gets its low bit set before it goes through e0.d_2.b0.
        int b0 = e0.d_2.b0(i);
        PaymentUiHelpers.EventItem(this.event, this.eventId, this.style, this.title, this.onEdit, this.onDelete, composer, b0);
        return A_2.a;
    }
}

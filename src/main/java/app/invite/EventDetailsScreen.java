/*
 * Captures an event, its id, a modifier, a subtitle and four callbacks. When invoked with a
 * composer, it replays QualeNixScreens.eventRowWithDetails with them in the same order. The second
 * invoke argument is ignored, and the stored changed value gets its low bit set before going
 * through e0.d_2.b0.
 */
package app.invite;

import U9.A_2;

import app.qualenix.QualeNixScreens;

import tv.privelor.appspace.data.model.TeamEvent;

public final class EventDetailsScreen implements ja.m_2 {
    public final TeamEvent event;
    public final long eventId;
    public final ja.a onClick;
    public final q0.r_2 modifier;
    public final String subtitle;
    public final ja.a onEdit;
    public final ja.a onDelete;
    public final ja.a onAction;
    public final int changed;

    public EventDetailsScreen(TeamEvent teamEvent, long j, ja.a callback, q0.r_2 modifier2, String str, ja.a callback2, ja.a callback3, ja.a callback4, int i) {
        this.event = teamEvent;
        this.eventId = j;
        this.onClick = callback;
        this.modifier = modifier2;
        this.subtitle = str;
        this.onEdit = callback2;
        this.onDelete = callback3;
        this.onAction = callback4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed | 1;
        int b0 = e0.d_2.b0(i);
        QualeNixScreens.eventRowWithDetails(this.event, this.eventId, this.onClick, this.modifier, this.subtitle, this.onEdit, this.onDelete, this.onAction, (e0.m_2) obj, b0);
        return A_2.a;
    }
}

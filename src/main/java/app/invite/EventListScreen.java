/*
 * Captures an event, its id, a click callback, a modifier, a title and edit and delete callbacks.
 * It passes them on to QualeNixScreens.eventCard with the composer taken from the first invoke
 * argument; the second argument is unused. The stored changed value is OR-ed with 1 and then
 * passed through e0.d_2.b0.
 */
package app.invite;

import U9.A_2;

import app.qualenix.QualeNixScreens;

import tv.privelor.appspace.data.model.TeamEvent;

public final class EventListScreen implements ja.m_2 {
    public final TeamEvent event;
    public final long eventId;
    public final ja.a onClick;
    public final q0.r_2 modifier;
    public final String title;
    public final ja.a onEdit;
    public final ja.a onDelete;
    public final int changed;

    public EventListScreen(TeamEvent teamEvent, long j, ja.a callback, q0.r_2 modifier2, String str, ja.a callback2, ja.a callback3, int i) {
        this.event = teamEvent;
        this.eventId = j;
        this.onClick = callback;
        this.modifier = modifier2;
        this.title = str;
        this.onEdit = callback2;
        this.onDelete = callback3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int b0 = e0.d_2.b0(this.changed | 1);
        QualeNixScreens.eventCard(this.event, this.eventId, this.onClick, this.modifier, this.title, this.onEdit, this.onDelete, (e0.m_2) obj, b0);
        return A_2.a;
    }
}

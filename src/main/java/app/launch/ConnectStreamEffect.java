/*
 * Coroutine body that turns pending link state, held in the view model's StreamStateHolder, into
 * one event: a WatchStream or an Invite, passed to the holder's events. create copies the view
 * model into a fresh instance, and invoke runs that instance at once with U9.A_2.a.
 */
package app.launch;

import app.streaming.Invite;
import app.streaming.StreamStateHolder;
import app.streaming.WatchStream;

public final class ConnectStreamEffect extends aa.j_2 implements ja.m_2 {
    public final StreamLinkViewModel viewModel;

    public ConnectStreamEffect(StreamLinkViewModel viewModel, Y9.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Y9.c_2 create(Object obj, Y9.c_2 continuation) {
        return new ConnectStreamEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConnectStreamEffect) create((Eb.B_2) p1, (Y9.c_2) p2)).invokeSuspend(U9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        StreamStateHolder links = this.viewModel.links;
        String watchLink = (String) links.watchLink.getValue();
        String eventId = (String) links.watchEventId.getValue();
        Hb.g0_2 events = links.events;
        // A pending watch-stream link wins over a pending invite; each is delivered only once.
        if (watchLink == null || eventId == null || !links.hasPendingInvite) {
            String inviteCode = (String) links.inviteCode.getValue();
            if (inviteCode != null && links.hasPendingInvite) {
                Invite invite = new Invite(inviteCode);
                events.i(null, invite);
                // Clearing the flag after sending means a second run finds nothing to send.
                links.hasPendingInvite = false;
            }
        } else {
            WatchStream watchStream = new WatchStream(eventId);
            events.i(null, watchStream);
            links.hasPendingInvite = false;
        }
        return U9.A_2.a;
    }
}

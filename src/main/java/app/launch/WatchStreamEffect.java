/*
 * Coroutine body that acts once on the current stream state and then clears the event in
 * StreamLinkViewModel. An Invite only fills the account and active states. Game and WatchStream go
 * to a watchStream route, Chat and paywall states go to their fixed routes, and idle and web
 * states are just cleared. create copies the view model, navigator and three states into a fresh
 * instance.
 */
package app.launch;

import app.navigation.ChatRoutes;
import app.navigation.PaywallRoutes;
import app.streaming.Chat;
import app.streaming.Game;
import app.streaming.Invite;
import app.streaming.StreamIdleState;
import app.streaming.StreamPaywallState;
import app.streaming.StreamState;
import app.streaming.Web;
import app.streaming.WatchStream;
import e0.W;

public final class WatchStreamEffect extends aa.j_2 implements ja.m_2 {
    public final StreamLinkViewModel viewModel;
    public final l3.H_2 navigator;
    public final W streamState;
    public final W streamAccount;
    public final W streamActive;

    public WatchStreamEffect(StreamLinkViewModel viewModel, l3.H_2 navigator, W mutableState, W mutableState2, W mutableState3, Y9.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.streamState = mutableState;
        this.streamAccount = mutableState2;
        this.streamActive = mutableState3;
    }

    @Override
    public final Y9.c_2 create(Object obj, Y9.c_2 continuation) {
        StreamLinkViewModel viewModel = this.viewModel;
        W mutableState = this.streamState;
        return new WatchStreamEffect(viewModel, this.navigator, mutableState, this.streamAccount, this.streamActive, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WatchStreamEffect) create((Eb.B_2) p1, (Y9.c_2) p2)).invokeSuspend(U9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        StreamState streamState = (StreamState) this.streamState.getValue();
        // Each matched branch calls clearEvent only after acting, so the navigation or state
        // change comes before the event is cleared.
        if (streamState instanceof Invite) {
            this.streamAccount.setValue(((Invite) streamState).paymentReference);
            this.streamActive.setValue(Boolean.TRUE);
            this.viewModel.clearEvent();
        } else if (streamState instanceof Game) {
            // Game and WatchStream build the same route shape; for example, an id of 42 gives
            // watchStream/42. They differ in the options passed with it.
            this.navigator.n("watchStream/".concat(((Game) streamState).gameId), new P9.a(29));
            this.viewModel.clearEvent();
        } else if (streamState instanceof Chat) {
            // The chat and paywall routes both pass a NavigationHandler built from the same
            // navigator, with 13 and 14.
            this.navigator.n(ChatRoutes.Stream.route, new NavigationHandler(this.navigator, 13));
            this.viewModel.clearEvent();
        } else if (streamState instanceof WatchStream) {
            this.navigator.n("watchStream/".concat(((WatchStream) streamState).eventId), new StreamNavigateOptions(0));
            this.viewModel.clearEvent();
        } else if (streamState instanceof StreamPaywallState) {
            this.navigator.n(PaywallRoutes.Stream.route, new NavigationHandler(this.navigator, 14));
            this.viewModel.clearEvent();
        } else if (streamState instanceof StreamIdleState) {
            this.viewModel.clearEvent();
        } else if (streamState instanceof Web) {
            this.viewModel.clearEvent();
        } else if (streamState != null) {
            throw new B5.n_2();
        }
        return U9.A_2.a;
    }
}

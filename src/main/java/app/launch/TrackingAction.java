/*
 * No-argument action that takes one navigation step on the held controller, chosen by kind. Most
 * kinds call q(); a few go to a named route through l3.s_2.p, and two go to stream routes through
 * n with a built value. Every case returns U9.A_2.a.
 */
package app.launch;

import app.channel.AccountChannelType;

public final class TrackingAction implements ja.a {
    public final int kind;
    /**
     * Declared as l3.H_2 but used as l3.s_2, so H_2 must be a subtype of s_2.
     */
    public final l3.H_2 navigator;

    public TrackingAction(l3.H_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Object unit = U9.A_2.a;
        l3.s_2 navController = this.navigator;
        // Kinds 7, 8, 13, 14, 15 and 16 open createEvent, photoImportEvents, photoImportRoster,
        // testStream, qualeNix and devInbox. Kinds 21 and 22 open the account and account-tap
        // paywall stream routes. Every other kind, including negative ones or those above 22,
        // calls q().
        switch (kind) {
            case 0:
                navController.q();
                return unit;
            case 1:
                navController.q();
                return unit;
            case 2:
                navController.q();
                return unit;
            case 3:
                navController.q();
                return unit;
            case 4:
                navController.q();
                return unit;
            case 5:
                navController.q();
                return unit;
            case 6:
                navController.q();
                return unit;
            case 7:
                // Each named-route call passes null and 6 after the route name, the same in all
                // six cases.
                l3.s_2.p(navController, "createEvent", null, 6);
                return unit;
            case 8:
                l3.s_2.p(navController, "photoImportEvents", null, 6);
                return unit;
            case 9:
                navController.q();
                return unit;
            case 10:
                navController.q();
                return unit;
            case 11:
                navController.q();
                return unit;
            case 12:
                navController.q();
                return unit;
            case 13:
                l3.s_2.p(navController, "photoImportRoster", null, 6);
                return unit;
            case 14:
                l3.s_2.p(navController, "testStream", null, 6);
                return unit;
            case 15:
                l3.s_2.p(navController, "qualeNix", null, 6);
                return unit;
            case 16:
                l3.s_2.p(navController, "devInbox", null, 6);
                return unit;
            case 17:
                navController.q();
                return unit;
            case 18:
                navController.q();
                return unit;
            case 19:
                navController.q();
                return unit;
            case 20:
                navController.q();
                return unit;
            case 21:
                AccountChannelType accountChannelType = AccountChannelType.INSTANCE;
                // The two stream routes differ only in their path and in the number given to
                // io.ktor.websocket.b_2: 16 here and 17 for the paywall.
                navController.n("stream_account", new io.ktor.websocket.b_2(16));
                return unit;
            case 22:
                navController.n("stream_paywall/account_tap", new io.ktor.websocket.b_2(17));
                return unit;
            case 23:
                navController.q();
                return unit;
            default:
                navController.q();
                return unit;
        }
    }
}

/*
 * Starts a session request. invoke takes the API client from the parse state, derives a payment
 * method from the payment session's resource key, and sends the account together with an adjusted
 * copy of the settings, returning what send returns.
 */
package app.session.start;

import parsing.ParseState;

import timeouts.SessionTimeouts;

import api.ApiClient;

import billing.PaymentMethod;
import billing.PaymentSession;

import accounts.AccountLink;
import accounts.ResourceKey;

import functions.Callback;

public final class SessionStarter implements Callback {
    public final ParseState parseState;
    public final AccountLink account;
    public final SessionSettings settings;
    public final PaymentSession paymentSession;
    public final SessionTimeouts timeouts;

    public SessionStarter(ParseState parseState, AccountLink account, SessionSettings settings, PaymentSession paymentSession, SessionTimeouts timeouts) {
        this.parseState = parseState;
        this.account = account;
        this.settings = settings;
        this.paymentSession = paymentSession;
        this.timeouts = timeouts;
    }

    @Override
    public Object invoke() {
        ApiClient client = (ApiClient) this.parseState.client;
        ResourceKey key = this.paymentSession.resourceKey();
        // With no resource key, the payment method passed on is null.
        PaymentMethod providerPayload = key != null ? key.getOwner() : null;
        // Two copy passes run in turn: the inner one puts providerPayload in with the mask 31, and
        // the outer one, built on that result, puts the current timeout in with the mask 59.
        SessionSettings params = SessionSettings.copy(SessionSettings.copy(this.settings, null, false, null, providerPayload, 31), null, this.timeouts.current(), null, null, 59);
        return client.send(this.account, params);
    }
}

package payment;

/** The payment handler: the stored preferences, the retry policy, the session, the context its calls run on, the app's settings and the analytics it reports to. */
public final class PaymentHandler {
    public final prefs.Preferences preferences;
    public final config.RetryPolicy retryPolicy;
    public final data.SessionData sessionData;
    public final context.DispatchContext context;
    public final appconfig.AppConfig appConfig;
    public final tracking.Tracker tracker;

    public PaymentHandler(prefs.Preferences preferences, config.RetryPolicy retryPolicy, data.SessionData sessionData, context.DispatchContext context, appconfig.AppConfig appConfig, tracking.Tracker tracker) {
        this.preferences = preferences;
        this.retryPolicy = retryPolicy;
        this.sessionData = sessionData;
        this.context = context;
        this.appConfig = appConfig;
        this.tracker = tracker;
    }
}

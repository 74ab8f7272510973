package profile;

/** The profile service: its settings, the stored preferences, the retry policy, the clock, the app's settings and the context its calls run on. */
public final class ProfileService {
    public final config.StreamConfig config;
    public final prefs.Preferences preferences;
    public final config.RetryPolicy retryPolicy;
    public final prefs.Clock clock;
    public final appconfig.AppConfig appConfig;
    public final context.DispatchContext context;

    public ProfileService(config.StreamConfig config, prefs.Preferences preferences, config.RetryPolicy retryPolicy, prefs.Clock clock, appconfig.AppConfig appConfig, context.DispatchContext context) {
        this.config = config;
        this.preferences = preferences;
        this.retryPolicy = retryPolicy;
        this.clock = clock;
        this.appConfig = appConfig;
        this.context = context;
    }
}

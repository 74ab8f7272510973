// Stand-in for Stripe's intent data source (com.stripe:stripe-android, not served): it fetches an intent through a
// repository, which answers failed here, as Stripe's API is not reachable.
package app.stripe;

public final class IntentDataSource {
    public final StripeLegacyRepository repository;

    public IntentDataSource(StripeLegacyRepository repository) {
        this.repository = repository;
    }

    public Object fetch(Object clientSecret, kotlin.coroutines.Continuation continuation) {
        return repository.unreachable("fetch");
    }
}

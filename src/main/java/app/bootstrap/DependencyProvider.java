package app.bootstrap;

import app.auth.session.AuthEventBus;
import app.auth.session.SessionBootstrapper;
import app.auth2.SessionTracker;
import app.network.HttpClientFactory;
import app.repository.AuthRepository;
import app.repository.DevelopmentNotesApi;
import app.repository.EdgeFunctionClient;
import app.repository.PublicFeedClient;
import app.repository.EdgeFunctions;
import app.repository.SupabaseRepository;
import app.state.OrgConfigStore;
import app.state.TeamEventCache;
import app.state.TeamStateManager;
import app.streaming.AppStatusService;
import app.streaming.StreamStateHolder;
import obvarel.ObvaRelService;
import obvarel.StripePurchase;
import app.streaming.StreamingService;

import io.ktor.client.HttpClient;

/**
 * AppComponent's provider for one index: each get call builds the object that the index names.
 * AppComponent wraps each one so that it is built once.
 */
public final class DependencyProvider implements
    O9.i_2 {

    public final AppComponent component;

    public final int index;

    public DependencyProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> HttpClientFactory.create();
            case 2 -> new SessionTracker();
            case 3 -> new AuthRepository(
                (HttpClient) component.httpClientHolder.get(),
                component.module.q,
                (AuthEventBus) component.pagesProvider.get(),
                (SessionTracker) component.configProvider.get()
            );
            case 4 -> new AuthEventBus();
            case 5 -> new SupabaseRepository(
                (HttpClient) component.httpClientHolder.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (SessionTracker) component.configProvider.get(),
                HttpClientFactory.json
            );
            case 6 -> new StreamStateHolder();
            case 7 -> new AppStatusService((HttpClient) component.httpClientHolder.get(), component.module.q);
            case 8 -> new SessionBootstrapper(
                (AuthRepository) component.repositoryProvider.get(),
                (SessionTracker) component.configProvider.get()
            );
            case 9 -> new OrgConfigStore((EdgeFunctionClient) component.networkProvider.get(), component.module.q);
            case 10 -> new TeamStateManager((EdgeFunctionClient) component.networkProvider.get(), component.module.q);
            case 11 -> new TeamEventCache();
            case 17 -> new ObvaRelService(
                (HttpClient) component.httpClientHolder.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (SessionTracker) component.configProvider.get()
            );
            case 12 -> new DevelopmentNotesApi(
                (HttpClient) component.httpClientHolder.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (SessionTracker) component.configProvider.get()
            );
            case 18 -> new StripePurchase((SessionTracker) component.configProvider.get());
            case 13 -> new StreamingService(component.module.q, (EdgeFunctionClient) component.networkProvider.get());
            case 14 -> new PublicFeedClient((HttpClient) component.httpClientHolder.get());
            case 15 -> new app.repository.ApiClient(
                (HttpClient) component.httpClientHolder.get(),
                (AuthRepository) component.repositoryProvider.get()
            );
            case 19 -> new app.repository.SupabaseMediaRepository(
                (HttpClient) component.httpClientHolder.get(),
                (AuthRepository) component.repositoryProvider.get()
            );
            case 16 -> new EdgeFunctions((HttpClient) component.httpClientHolder.get(), (AuthRepository) component.repositoryProvider.get());
            case 20 -> io.github.jan.supabase.SupabaseClientBuilderKt.createSupabaseClient(
                app.repository.BuildConfig.INSTANCE.getSUPABASE_URL(), app.repository.BuildConfig.SUPABASE_ANON_KEY,
                builder -> { builder.install(io.github.jan.supabase.realtime.Realtime.Companion, config -> kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
            );
            default -> throw new AssertionError(index);
        };
    }
}

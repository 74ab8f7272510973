package app.bootstrap;

import android.content.Context;

import app.auth.session.AuthEventBus;
import app.auth.session.SessionBootstrapper;
import app.auth2.SessionTracker;
import app.repository.AuthRepository;
import app.repository.EdgeFunctionClient;
import app.repository.PublicFeedClient;
import app.state.OrgConfigStore;
import app.state.TeamEventCache;
import app.state.TeamStateManager;
import app.streaming.AppStatusService;
import app.streaming.StreamStateHolder;
import app.streaming.StreamingService;
import obvarel.ObvaRelService;
import obvarel.StripePurchase;
import app.repository.EdgeFunctions;
import app.repository.DevelopmentNotesApi;
import app.repository.ApiClient;
/* Imported by the bindings whose view-models are not built yet.
import app.repository.SupabaseMediaRepository;
*/
import io.github.jan.supabase.SupabaseClient;
import io.ktor.client.HttpClient;

/**
 * Builds one object for a fixed bindingId. Each get call constructs a new instance. Its
 * dependencies come from the app-wide providers, and some ids also use the owning scope's
 * SavedStateHandle.
 */
public final class BindingProvider implements
    O9.i_2 {

    public final AppComponent component;

    public final ViewModelComponent scope;

    /**
     * Valid range is 0 to 45. Any other value throws from get, not from the constructor.
     */
    public final int bindingId;

    public BindingProvider(AppComponent component, ViewModelComponent scope, int bindingId) {
        this.component = component;
        this.scope = scope;
        this.bindingId = bindingId;
    }

    @Override
    public final Object get() {
        // These ids must match the constructor calls in ViewModelComponent and the key order in
        // KnownKeysFactory. If one is renumbered without the others, a field gets the wrong
        // object. Compare keys by position, not by name.
        return switch (bindingId) {
            // Provider field names do not say what a provider yields. For example, networkProvider
            // is cast to EdgeFunctionClient, configProvider to SessionTracker, and cacheProvider
            // to TeamStateManager. Go by the cast. A wrong cast throws ClassCastException only
            // when get runs.
            case 0 -> new app.launch.AppStatusViewModel(
                (AppStatusService) component.fetcherProvider.get()
            ) ;
            case 1 -> new app.launch.SessionViewModel(
                (SessionBootstrapper) component.readerProvider.get(),
                (AuthEventBus) component.pagesProvider.get()
            ) ;
            case 2 -> new app.launch.OrgConfigViewModel(
                (OrgConfigStore) component.dbProvider.get()
            ) ;
            case 3 -> new app.roster.ChatViewModel(
                (EdgeFunctionClient) component.networkProvider.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            // Each case that needs a Context reads it from module.q and passes it to I3.g_2.F
            // before using it. Cases 9, 11, 14 and 45 do the same.
            case 4 -> {
                EdgeFunctionClient edgeFunctionClient = (EdgeFunctionClient) component.networkProvider.get();
                Context context = component.module.q;
                I3.g_2.F(context);
                yield new app.roster.QualeNixViewModel(edgeFunctionClient, context);
            }
            // This case also uses the scope's SavedStateHandle, as do 8, 9, 13 and 45. The result
            // is therefore tied to that one ViewModelComponent.
            case 5 -> new app.roster.EventEditorViewModel(
                (EdgeFunctionClient) component.networkProvider.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (TeamEventCache) component.storeProvider.get(),
                (TeamStateManager) component.cacheProvider.get(),
                scope.savedState
            ) ;
            case 6 -> new app.launch.DeepLinkViewModel(
                (StreamStateHolder) component.parserProvider.get(),
                (EdgeFunctionClient) component.networkProvider.get(),
                (SessionTracker) component.configProvider.get()
            ) ;
            case 7 -> new app.roster.AccountViewModel(
                (DevelopmentNotesApi) component.authProvider.get()
            ) ;
            case 8 -> new app.roster.EventDetailViewModel(
                (TeamEventCache) component.storeProvider.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (EdgeFunctionClient) component.networkProvider.get(),
                (StreamingService) component.stateProvider.get(),
                scope.savedState
            ) ;
            case 9 -> {
                Context context = component.module.q;
                I3.g_2.F(context);
                yield new app.filmdetail.FilmDetailViewModel(
                    context,
                    (EdgeFunctionClient) component.networkProvider.get(),
                    scope.savedState
                );
            }
            case 10 -> new film.FilmGalleryViewModel(
                (EdgeFunctionClient) component.networkProvider.get()
            ) ;
            // Dependencies are fetched into locals first. The order of these get calls is the
            // order of the locals, not the order of the constructor arguments.
            case 11 -> {
                PublicFeedClient publicFeedClient = (PublicFeedClient) component.contextProvider.get();
                SessionTracker sessionTracker = (SessionTracker) component.configProvider.get();
                Context context = component.module.q;
                I3.g_2.F(context);
                yield new app.roster.GuestFeedViewModel(publicFeedClient, sessionTracker, context);
            }
            case 12 -> new app.roster.HomeViewModel(
                (EdgeFunctionClient) component.networkProvider.get(),
                (TeamEventCache) component.storeProvider.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            case 13 -> new app.livestream.GoLiveViewModel(
                (StreamingService) component.stateProvider.get(),
                (app.repository.SupabaseRepository) component.networkProvider.get(),
                (SessionTracker) component.configProvider.get(),
                scope.savedState
            ) ;
            case 14 -> {
                AuthRepository authRepository = (AuthRepository) component.repositoryProvider.get();
                StreamStateHolder streamStateHolder = (StreamStateHolder) component.parserProvider.get();
                SessionTracker sessionTracker = (SessionTracker) component.configProvider.get();
                Context context = component.module.q;
                I3.g_2.F(context);
                yield new app.ui.screens.AuthViewModel(authRepository, streamStateHolder, sessionTracker, context);
            }
            case 15 -> new app.stream2.CoachStorefrontViewModel((app.repository.SupabaseRepository) component.networkProvider.get());
            case 16 -> new app.stream2.MoveProgressViewModel((app.repository.SupabaseRepository) component.networkProvider.get());
            case 17 -> new app.stream2.ReviewsViewModel((EdgeFunctionClient) component.networkProvider.get());
            case 18 -> new app.stream2.MoveTrainViewModel((EdgeFunctionClient) component.networkProvider.get());
            case 19 -> new app.stream2.MoveProgramViewModel((EdgeFunctionClient) component.networkProvider.get());
            case 20 -> new app.stream2.CatalogViewModel((EdgeFunctionClient) component.networkProvider.get());
            case 21 -> new app.stream2.LessonsViewModel((EdgeFunctionClient) component.networkProvider.get());
            case 22 -> new app.stream2.MusicStoreViewModel((app.repository.SupabaseRepository) component.networkProvider.get());
            case 23 -> new app.stream2.TourDatesViewModel((app.repository.SupabaseRepository) component.networkProvider.get());
            case 24 -> new app.stream2.ActivityViewModel((app.repository.SupabaseRepository) component.networkProvider.get());
            case 25 -> new app.roster.PhotoImportViewModel(
                (ApiClient) component.loggerProvider.get(),
                (EdgeFunctionClient) component.networkProvider.get(),
                (TeamEventCache) component.storeProvider.get(),
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            case 27 -> new obvarel.ObvaRelViewModel(
                (ObvaRelService) component.settingsProvider.get(),
                (StripePurchase) component.themeProvider.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (AuthEventBus) component.pagesProvider.get()
            ) ;
            /*
            case 28 -> new Xc.D(
                (EdgeFunctionClient) component.networkProvider.get(),
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            */
            // The fetch order differs from the argument order: the session tracker is passed
            // second but fetched last. Keep the constructor's parameter order when editing.
            case 26 -> new app.roster.SettingsViewModel(
                (EdgeFunctions) component.dataSourceProvider.get(),
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            case 29 -> {
                EdgeFunctionClient edgeFunctionClient = (EdgeFunctionClient) component.networkProvider.get();
                TeamStateManager teamStateManager = (TeamStateManager) component.cacheProvider.get();
                SessionTracker sessionTracker = (SessionTracker) component.configProvider.get();
                yield new app.roster.TeamMembersViewModel(edgeFunctionClient, sessionTracker, teamStateManager);
            }
            case 30 -> new app.roster.ScheduleViewModel2(
                (EdgeFunctionClient) component.networkProvider.get(),
                (TeamEventCache) component.storeProvider.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            case 31 -> new app.roster.SettingsViewModel2(
                (EdgeFunctionClient) component.networkProvider.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            // The constructor takes authRepository first, even though the edge-function client is
            // fetched first.
            case 32 -> {
                EdgeFunctionClient edgeFunctionClient = (EdgeFunctionClient) component.networkProvider.get();
                AuthRepository authRepository = (AuthRepository) component.repositoryProvider.get();
                TeamStateManager teamStateManager = (TeamStateManager) component.cacheProvider.get();
                SessionTracker sessionTracker = (SessionTracker) component.configProvider.get();
                yield new account.AccountViewModel(authRepository, edgeFunctionClient, sessionTracker, teamStateManager);
            }
            case 33 -> {
                app.repository.SupabaseRepository edgeFunctionClient = (app.repository.SupabaseRepository) component.networkProvider.get();
                TeamStateManager teamStateManager = (TeamStateManager) component.cacheProvider.get();
                SessionTracker sessionTracker = (SessionTracker) component.configProvider.get();
                yield new app.ui.stats.StatsViewModel(edgeFunctionClient, sessionTracker, teamStateManager);
            }
            /* Cases 34 and 36 wait for their view-models, which later work builds.
            // The smallest view model here: it needs only the SessionTracker.
            case 34 -> new cd.b(
                (SessionTracker) component.configProvider.get()
            ) ;
            */
            case 35 -> new app.solrano.StreamViewModel(
                (app.repository.SupabaseRepository) component.networkProvider.get(),
                (SessionTracker) component.configProvider.get(),
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            /*
            case 36 -> {
                EdgeFunctionClient edgeFunctionClient = (EdgeFunctionClient) component.networkProvider.get();
                TeamStateManager teamStateManager = (TeamStateManager) component.cacheProvider.get();
                AuthRepository authRepository = (AuthRepository) component.repositoryProvider.get();
                SessionTracker sessionTracker = (SessionTracker) component.configProvider.get();
                yield new fd.q(authRepository, edgeFunctionClient, sessionTracker, teamStateManager);
            }
            */
            case 37 -> new app.stream2.StreamGoLiveViewModel(
                (app.repository.SupabaseRepository) component.networkProvider.get(),
                (app.streaming.StreamingService) component.stateProvider.get(),
                (AuthRepository) component.repositoryProvider.get(),
                (TeamStateManager) component.cacheProvider.get(),
                (SessionTracker) component.configProvider.get()
            ) ;
            case 38 -> new app.stream2.StreamHomeViewModel(
                (EdgeFunctionClient) component.networkProvider.get(),
                (app.repository.SupabaseMediaRepository) component.clientProvider.get(),
                (app.streaming.StreamingService) component.stateProvider.get(),
                (SessionTracker) component.configProvider.get()
            ) ;
            case 39 -> new app.stream2.OnboardingViewModel(
                (AuthRepository) component.repositoryProvider.get(),
                (OrgConfigStore) component.dbProvider.get(),
                (SessionTracker) component.configProvider.get()
            ) ;
            case 40 -> new app.stream2.StreamReplaysViewModel(
                (app.repository.SupabaseRepository) component.networkProvider.get(),
                (SessionTracker) component.configProvider.get()
            ) ;
            case 41 -> {
                EdgeFunctionClient edgeFunctionClient = (EdgeFunctionClient) component.networkProvider.get();
                TeamStateManager teamStateManager = (TeamStateManager) component.cacheProvider.get();
                AuthRepository authRepository = (AuthRepository) component.repositoryProvider.get();
                SessionTracker sessionTracker = (SessionTracker) component.configProvider.get();
                yield new app.schedule.ScheduleViewModel(authRepository, edgeFunctionClient, sessionTracker, teamStateManager);
            }
            case 42 -> new app.evlero.ShellViewModel(
                (app.streaming.StreamingService) component.stateProvider.get(),
                (TeamStateManager) component.cacheProvider.get(),
                (app.repository.SupabaseMediaRepository) component.clientProvider.get()
            ) ;
            case 43 -> new app.launch.TeamViewModel(
                (TeamStateManager) component.cacheProvider.get()
            ) ;
            case 44 -> new app.livestream.StreamTestViewModel(
                (app.streaming.StreamingService) component.stateProvider.get()
            ) ;
            // This case has the most dependencies. It reads httpClientHolder, so the delegate must
            // already be attached in AppComponent.
            case 45 -> {
                Context context = component.module.q;
                I3.g_2.F(context);
                yield new app.livestream.WatchStreamViewModel(
                    context,
                    (EdgeFunctionClient) component.networkProvider.get(),
                    (StreamingService) component.stateProvider.get(),
                    (SupabaseClient) component.supabaseProvider.get(),
                    (HttpClient) component.httpClientHolder.get(),
                    (AuthRepository) component.repositoryProvider.get(),
                    (SessionTracker) component.configProvider.get(),
                    scope.savedState
                );
            }
            // Reached only for ids outside 0 to 45. The error carries the bad id.
            default -> throw new AssertionError(bindingId);
        };
    }
}

package app.bootstrap;

import Yc.ModerationComponent;

import app.stream2.StreamBindings;

/**
 * App-wide component. Each provider field wraps a DependencyProvider selected by an index. The
 * index decides what gets built, not the field name or its position.
 */
public final class AppComponent implements
    N9.a,
    L9.d_2,
    AccountUiState,
    ModerationComponent,
    app.ui.StreamEntryPoint,
    StreamBindings {

    /**
     * 模块
     */
    public final E9.h_2 module;

    /**
     * 自身实例
     */
    public final AppComponent self = this;

    //——————————————————————对外提供——————————————————————

    public final O9.i_2 sessionProvider;

    public final O9.i_2 configProvider;

    /**
     * 提供 {@link HttpClient}
     */
    public final O9.b_2 httpClientHolder;

    public final O9.i_2 pagesProvider;

    /**
     * 仓库提供者
     */
    public final O9.i_2 repositoryProvider;

    public final O9.i_2 networkProvider;

    public final O9.i_2 parserProvider;

    public final O9.i_2 fetcherProvider;

    public final O9.i_2 readerProvider;

    public final O9.i_2 dbProvider;

    public final O9.i_2 cacheProvider;

    public final O9.i_2 storeProvider;

    public final O9.i_2 authProvider;

    public final O9.i_2 stateProvider;

    public final O9.i_2 contextProvider;

    public final O9.i_2 loggerProvider;

    public final O9.i_2 dataSourceProvider;

    public final O9.i_2 settingsProvider;

    public final O9.i_2 themeProvider;

    public final O9.i_2 clientProvider;

    public final O9.i_2 supabaseProvider;

    public AppComponent(E9.h_2 module) {
        this.module = module;
        this.sessionProvider = O9.c_2.b(new DependencyProvider(self, 1));
        this.configProvider = O9.c_2.b(new DependencyProvider(self, 2));
        // This holder starts with no delegate. Other providers can be created and can refer to it
        // before it is filled further down.
        this.httpClientHolder = new O9.b_2();
        this.pagesProvider = O9.c_2.b(new DependencyProvider(self, 4));
        // Indices do not follow field order: pagesProvider uses 4 and repositoryProvider uses 3.
        this.repositoryProvider = O9.c_2.b(new DependencyProvider(self, 3));
        // Attaches the index 0 provider as the holder's delegate. The holder must not be read
        // before this step runs.
        O9.b_2.a(httpClientHolder, O9.c_2.b(new DependencyProvider(self, 0)));
        this.networkProvider = O9.c_2.b(new DependencyProvider(self, 5));
        this.parserProvider = O9.c_2.b(new DependencyProvider(self, 6));
        this.fetcherProvider = O9.c_2.b(new DependencyProvider(self, 7));
        this.readerProvider = O9.c_2.b(new DependencyProvider(self, 8));
        this.dbProvider = O9.c_2.b(new DependencyProvider(self, 9));
        this.cacheProvider = O9.c_2.b(new DependencyProvider(self, 10));
        this.storeProvider = O9.c_2.b(new DependencyProvider(self, 11));
        this.authProvider = O9.c_2.b(new DependencyProvider(self, 12));
        this.stateProvider = O9.c_2.b(new DependencyProvider(self, 13));
        this.contextProvider = O9.c_2.b(new DependencyProvider(self, 14));
        this.loggerProvider = O9.c_2.b(new DependencyProvider(self, 15));
        this.dataSourceProvider = O9.c_2.b(new DependencyProvider(self, 16));
        this.settingsProvider = O9.c_2.b(new DependencyProvider(self, 17));
        this.themeProvider = O9.c_2.b(new DependencyProvider(self, 18));
        this.clientProvider = O9.c_2.b(new DependencyProvider(self, 19));
        this.supabaseProvider = O9.c_2.b(new DependencyProvider(self, 20));
    }

    @Override
    public app.repository.EdgeFunctionClient repository() {
        return (app.repository.EdgeFunctionClient) networkProvider.get();
    }

    /** The session tracker, for the stream screens that look it up from the application. */
    @Override
    public app.auth2.SessionTracker sessionTracker() {
        return (app.auth2.SessionTracker) configProvider.get();
    }
}

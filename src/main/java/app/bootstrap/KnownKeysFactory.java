package app.bootstrap;

/**
 * Holds the app-wide component and a scoped component, and supplies the fixed list of binding keys
 * for this scope.
 */
public final class KnownKeysFactory implements
        N9.a,
        K9.a,
        K9.h_2,
        StreamInfo,
        app.di.viewmodel.ActivityEntryPoint {
    public final AppComponent component;
    
    public final ScopedComponent singletons;

    /** The two components under the names the view-model factory's router reads. */
    public final AppComponent appComponent;
    public final ScopedComponent scopedComponent;
    
    public KnownKeysFactory(AppComponent component,
        ScopedComponent singletons) {
        this.component = component;
        this.singletons = singletons;
        this.appComponent = component;
        this.scopedComponent = singletons;
    }

    /** The view-model keys that the router sends to the view-model factory. */
    public final O9.f_2 viewModelKeys() {
        return a();
    }
    
    /**
     * Returns 46 keys, each mapped to TRUE. They appear in the same order as the BindingProvider
     * cases 0 to 45. When a binding is added or removed, change its key here and update both uses
     * of 46 to match the new count.
     */
    public final O9.f_2 a() {
        // This 46 and the one on the next line must both equal the number of keys added below.
        t5.q_2.c(46, "expectedSize");
        B1.d_2 builder = new B1.d_2(46);
        Boolean value = Boolean.TRUE;
        builder.p("app.launch.AppStatusViewModel", value);
        builder.p("app.launch.SessionViewModel", value);
        builder.p("app.launch.OrgConfigViewModel", value);
        builder.p("app.roster.ChatViewModel", value);
        builder.p("app.roster.QualeNixViewModel", value);
        builder.p("app.roster.EventEditorViewModel", value);
        builder.p("app.launch.DeepLinkViewModel", value);
        builder.p("app.roster.AccountViewModel", value);
        builder.p("app.roster.EventDetailViewModel", value);
        builder.p("app.filmdetail.FilmDetailViewModel", value);
        builder.p("film.FilmGalleryViewModel", value);
        builder.p("app.roster.GuestFeedViewModel", value);
        builder.p("app.roster.HomeViewModel", value);
        builder.p("app.livestream.GoLiveViewModel", value);
        builder.p("app.ui.screens.AuthViewModel", value);
        builder.p("app.stream2.CoachStorefrontViewModel", value);
        builder.p("app.stream2.MoveProgressViewModel", value);
        builder.p("app.stream2.ReviewsViewModel", value);
        builder.p("app.stream2.MoveTrainViewModel", value);
        builder.p("app.stream2.MoveProgramViewModel", value);
        builder.p("app.stream2.CatalogViewModel", value);
        builder.p("app.stream2.LessonsViewModel", value);
        builder.p("app.stream2.MusicStoreViewModel", value);
        builder.p("app.stream2.TourDatesViewModel", value);
        builder.p("app.stream2.ActivityViewModel", value);
        builder.p("app.roster.PhotoImportViewModel", value);
        builder.p("app.roster.SettingsViewModel", value);
        builder.p("obvarel.ObvaRelViewModel", value);
        builder.p("Xc.D", value);
        builder.p("app.roster.TeamMembersViewModel", value);
        builder.p("app.roster.ScheduleViewModel2", value);
        builder.p("app.roster.SettingsViewModel2", value);
        builder.p("account.AccountViewModel", value);
        builder.p("app.ui.stats.StatsViewModel", value);
        builder.p("cd.b", value);
        builder.p("app.solrano.StreamViewModel", value);
        builder.p("fd.q", value);
        builder.p("app.stream2.StreamGoLiveViewModel", value);
        builder.p("app.stream2.StreamHomeViewModel", value);
        builder.p("app.stream2.OnboardingViewModel", value);
        builder.p("app.stream2.StreamReplaysViewModel", value);
        builder.p("app.schedule.ScheduleViewModel", value);
        builder.p("app.evlero.ShellViewModel", value);
        builder.p("app.launch.TeamViewModel", value);
        builder.p("app.livestream.StreamTestViewModel", value);
        builder.p("app.livestream.WatchStreamViewModel", value);
        t5.e0_2 keys = builder.e();
        return new O9.f_2(keys);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        return (java.util.Map<Class<?>, Boolean>) (java.util.Map<?, ?>) a();
    }

    /** Builds the view-model scope's component from the app-wide one, with the view-model's SavedStateHandle. */
    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ViewModelComponentBuilder() {
            private androidx.lifecycle.SavedStateHandle handle;

            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
                handle = savedStateHandle;
                return this;
            }

            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return new ViewModelComponent(component, singletons, handle);
            }
        };
    }
}

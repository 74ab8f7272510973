package app.bootstrap;

import androidx.lifecycle.SavedStateHandle;

/**
 * ViewModel对象层
 */
public final class ViewModelComponent implements
    N9.a,
    K9.f_2,
    app.di.viewmodel.AssistedViewModelFactory {

    /**
     * 隔离空间保存状态
     */
    public final SavedStateHandle savedState;

    /** The view-model keys; a key's position is its binding id. */
    private final O9.f_2 keys;


    /** The providers under the names the view-model factory reads: providerN is binding n's, in key order. */
    public final BindingProvider providerScc,
            providerScl,
            providerScn,
            providerWcq0,
            providerWcj1,
            providerWcD1,
            providerScr,
            providerWcR1,
            providerWcw2,
            providerXct,
            providerXcz,
            providerWcL2,
            providerWcu3,
            providerKdQ,
            providerUcr,
            providerYcm,
            providerYcq,
            providerYcu,
            providerYcC,
            providerYcG,
            providerYcM,
            providerYcP,
            providerYcT,
            providerYcd0,
            providerYch0,
            providerWcN3,
            providerWcV3,
            providerHdI0,
            providerXcD,
            providerWcs4,
            providerWcH4,
            providerWcd5,
            providerDdo,
            providerEdi,
            providerCdb,
            providerFdk,
            providerFdq,
            providerYcp0,
            providerYcv0,
            providerYcU0,
            providerYcZ0,
            providerIdn,
            providerJdh,
            providerScK,
            providerKdd0,
            providerKdT0;

    //——————————————————————对外提供——————————————————————

    /**
     * {@link Sc.c}
     */
    public final BindingProvider sessionViewModel;

    /**
     * {@link Sc.l}
     */
    public final BindingProvider pageLoaderViewModel;

    /**
     * {@link Sc.n}
     */
    public final BindingProvider cacheDirProvider;

    /**
     * {@link app.roster.ChatViewModel}
     */
    public final BindingProvider clientProvider;

    /**
     * {@link Wc.j1}
     */
    public final BindingProvider pagesViewModel;

    /**
     * {@link Wc.D1}
     */
    public final BindingProvider repositoryViewModel;

    /**
     * {@link Sc.r}
     */
    public final BindingProvider networkViewModel;

    /**
     * {@link Wc.R1}
     */
    public final BindingProvider parserViewModel;

    /**
     * {@link Wc.w2}
     */
    public final BindingProvider fetcherViewModel;

    /**
     * {@link Xc.t}
     */
    public final BindingProvider readerViewModel;

    /**
     * {@link Xc.z}
     */
    public final BindingProvider filmListViewModel;

    /**
     * {@link Wc.L2}
     */
    public final BindingProvider guestFeedViewModel;

    /**
     * {@link Wc.u3}
     */
    public final BindingProvider homeViewModel;

    /**
     * {@link app.livestream.Q}
     */
    public final BindingProvider goLiveViewModel;

    /**
     * {@link Uc.r}
     */
    public final BindingProvider authViewModel;

    /**
     * {@link Yc.m}
     */
    public final BindingProvider scoreboardViewModel;

    /**
     * {@link Yc.q}
     */
    public final BindingProvider scheduleListViewModel;

    /**
     * {@link Yc.u}
     */
    public final BindingProvider reviewsViewModel;

    /**
     * {@link Yc.C}
     */
    public final BindingProvider moveTrainViewModel;

    /**
     * {@link Yc.G}
     */
    public final BindingProvider moveProgramViewModel;

    /**
     * {@link Yc.M}
     */
    public final BindingProvider activityViewModel;

    /**
     * {@link Yc.P}
     */
    public final BindingProvider lessonsViewModel;

    /**
     * {@link Yc.T}
     */
    public final BindingProvider catalogViewModel;

    /**
     * {@link Yc.d0}
     */
    public final BindingProvider musicStoreViewModel;

    /**
     * {@link Yc.h0}
     */
    public final BindingProvider tourDatesViewModel;

    /**
     * {@link app.roster.PhotoImportViewModel}
     */
    public final BindingProvider photoImportViewModel;

    /**
     * {@link Wc.V3}
     */
    public final BindingProvider settingsViewModel;

    /**
     * {@link obvarel.I0}
     */
    public final BindingProvider obvaRelViewModel;

    /**
     * {@link Xc.D}
     */
    public final BindingProvider playerFilmViewModel;

    /**
     * {@link Wc.s4}
     */
    public final BindingProvider teamMembersViewModel;

    /**
     * {@link Wc.H4}
     */
    public final BindingProvider scheduleViewModel2;

    /**
     * {@link Wc.d5}
     */
    public final BindingProvider settingsViewModel2;

    /**
     * {@link dd.o}
     */
    public final BindingProvider rosterViewModel;

    /**
     * {@link ed.i}
     */
    public final BindingProvider statsViewModel;

    /**
     * {@link cd.b}
     */
    public final BindingProvider clipsViewModel;

    /**
     * {@link app.solrano.StreamViewModel}
     */
    public final BindingProvider streamViewModel;

    /**
     * {@link fd.q}
     */
    public final BindingProvider teamViewModel;

    /**
     * {@link Yc.p0}
     */
    public final BindingProvider streamStartViewModel;

    /**
     * {@link Yc.v0}
     */
    public final BindingProvider streamHomeViewModel;

    /**
     * {@link Yc.U0}
     */
    public final BindingProvider onboardingViewModel;

    /**
     * {@link Yc.Z0}
     */
    public final BindingProvider streamReplaysViewModel;

    /**
     * {@link id.n}
     */
    public final BindingProvider scheduleViewModel;

    /**
     * {@link jd.h}
     */
    public final BindingProvider streamShellViewModel;

    /**
     * {@link Sc.K}
     */
    public final BindingProvider launchTeamViewModel;

    /**
     * {@link kd.d0}
     */
    public final BindingProvider streamTestViewModel;

    /**
     * {@link app.livestream.T0}
     */
    public final BindingProvider watchStreamViewModel;

    /**
     * Creates one BindingProvider per id, 0 to 45. Each one gets this component so it can read
     * savedState. The scopedComponent argument is never stored.
     */
    public ViewModelComponent(
        AppComponent component,
        ScopedComponent scopedComponent,
        SavedStateHandle savedState) {
        // Assigned before any provider is created. Providers read it only inside get, after
        // construction finishes, so every get sees the handle.
        this.savedState = savedState;
        this.keys = new KnownKeysFactory(component, scopedComponent).a();
        // Each id must be the BindingProvider case that builds the class linked in the field's
        // Javadoc. Field names are not reliable: for example, cacheDirProvider builds Sc.n. Check
        // the link, not the name.
        this.sessionViewModel = new BindingProvider(component, this, 0);
        this.pageLoaderViewModel = new BindingProvider(component, this, 1);
        this.cacheDirProvider = new BindingProvider(component, this, 2);
        // Despite its name, this field builds app.roster.ChatViewModel through case 3, not a client.
        this.clientProvider = new BindingProvider(component, this, 3);
        this.pagesViewModel = new BindingProvider(component, this, 4);
        this.repositoryViewModel = new BindingProvider(component, this, 5);
        this.networkViewModel = new BindingProvider(component, this, 6);
        this.parserViewModel = new BindingProvider(component, this, 7);
        this.fetcherViewModel = new BindingProvider(component, this, 8);
        this.readerViewModel = new BindingProvider(component, this, 9);
        this.filmListViewModel = new BindingProvider(component, this, 10);
        this.guestFeedViewModel = new BindingProvider(component, this, 11);
        this.homeViewModel = new BindingProvider(component, this, 12);
        // Id 13 builds app.livestream.Q; its key in KnownKeysFactory is the fourteenth entry.
        this.goLiveViewModel = new BindingProvider(component, this, 13);
        this.authViewModel = new BindingProvider(component, this, 14);
        this.scoreboardViewModel = new BindingProvider(component, this, 15);
        this.scheduleListViewModel = new BindingProvider(component, this, 16);
        this.reviewsViewModel = new BindingProvider(component, this, 17);
        this.moveTrainViewModel = new BindingProvider(component, this, 18);
        this.moveProgramViewModel = new BindingProvider(component, this, 19);
        this.activityViewModel = new BindingProvider(component, this, 20);
        this.lessonsViewModel = new BindingProvider(component, this, 21);
        this.catalogViewModel = new BindingProvider(component, this, 22);
        this.musicStoreViewModel = new BindingProvider(component, this, 23);
        this.tourDatesViewModel = new BindingProvider(component, this, 24);
        this.photoImportViewModel = new BindingProvider(component, this, 25);
        this.settingsViewModel = new BindingProvider(component, this, 26);
        // Id 27 builds obvarel.I0 from four dependencies, including a StripePurchase.
        this.obvaRelViewModel = new BindingProvider(component, this, 27);
        this.playerFilmViewModel = new BindingProvider(component, this, 28);
        this.teamMembersViewModel = new BindingProvider(component, this, 29);
        // The two fields ending in 2 are separate bindings. scheduleViewModel2 builds Wc.H4 and
        // settingsViewModel2 builds Wc.d5. They are not the same as scheduleViewModel (id.n, id
        // 41) or settingsViewModel (Wc.V3, id 26).
        this.scheduleViewModel2 = new BindingProvider(component, this, 30);
        this.settingsViewModel2 = new BindingProvider(component, this, 31);
        this.rosterViewModel = new BindingProvider(component, this, 32);
        this.statsViewModel = new BindingProvider(component, this, 33);
        this.clipsViewModel = new BindingProvider(component, this, 34);
        this.streamViewModel = new BindingProvider(component, this, 35);
        this.teamViewModel = new BindingProvider(component, this, 36);
        this.streamStartViewModel = new BindingProvider(component, this, 37);
        this.streamHomeViewModel = new BindingProvider(component, this, 38);
        this.onboardingViewModel = new BindingProvider(component, this, 39);
        this.streamReplaysViewModel = new BindingProvider(component, this, 40);
        // scheduleViewModel uses id 41 even though it is declared near the end; its position here
        // does not set its id.
        this.scheduleViewModel = new BindingProvider(component, this, 41);
        this.streamShellViewModel = new BindingProvider(component, this, 42);
        this.launchTeamViewModel = new BindingProvider(component, this, 43);
        this.streamTestViewModel = new BindingProvider(component, this, 44);
        // The last id is 45. That gives 46 bindings, which matches the size given to the key
        // builder in KnownKeysFactory. Add new ids after this one and update that size.
        this.watchStreamViewModel = new BindingProvider(component, this, 45);
        BindingProvider[] byId = {sessionViewModel, pageLoaderViewModel, cacheDirProvider, clientProvider, pagesViewModel, repositoryViewModel, networkViewModel, parserViewModel, fetcherViewModel, readerViewModel, filmListViewModel, guestFeedViewModel, homeViewModel, goLiveViewModel, authViewModel, scoreboardViewModel, scheduleListViewModel, reviewsViewModel, moveTrainViewModel, moveProgramViewModel, activityViewModel, lessonsViewModel, catalogViewModel, musicStoreViewModel, tourDatesViewModel, photoImportViewModel, settingsViewModel, obvaRelViewModel, playerFilmViewModel, teamMembersViewModel, scheduleViewModel2, settingsViewModel2, rosterViewModel, statsViewModel, clipsViewModel, streamViewModel, teamViewModel, streamStartViewModel, streamHomeViewModel, onboardingViewModel, streamReplaysViewModel, scheduleViewModel, streamShellViewModel, launchTeamViewModel, streamTestViewModel, watchStreamViewModel};
        this.providerScc = byId[0];
        this.providerScl = byId[1];
        this.providerScn = byId[2];
        this.providerWcq0 = byId[3];
        this.providerWcj1 = byId[4];
        this.providerWcD1 = byId[5];
        this.providerScr = byId[6];
        this.providerWcR1 = byId[7];
        this.providerWcw2 = byId[8];
        this.providerXct = byId[9];
        this.providerXcz = byId[10];
        this.providerWcL2 = byId[11];
        this.providerWcu3 = byId[12];
        this.providerKdQ = byId[13];
        this.providerUcr = byId[14];
        this.providerYcm = byId[15];
        this.providerYcq = byId[16];
        this.providerYcu = byId[17];
        this.providerYcC = byId[18];
        this.providerYcG = byId[19];
        this.providerYcM = byId[20];
        this.providerYcP = byId[21];
        this.providerYcT = byId[22];
        this.providerYcd0 = byId[23];
        this.providerYch0 = byId[24];
        this.providerWcN3 = byId[25];
        this.providerWcV3 = byId[26];
        this.providerHdI0 = byId[27];
        this.providerXcD = byId[28];
        this.providerWcs4 = byId[29];
        this.providerWcH4 = byId[30];
        this.providerWcd5 = byId[31];
        this.providerDdo = byId[32];
        this.providerEdi = byId[33];
        this.providerCdb = byId[34];
        this.providerFdk = byId[35];
        this.providerFdq = byId[36];
        this.providerYcp0 = byId[37];
        this.providerYcv0 = byId[38];
        this.providerYcU0 = byId[39];
        this.providerYcZ0 = byId[40];
        this.providerIdn = byId[41];
        this.providerJdh = byId[42];
        this.providerScK = byId[43];
        this.providerKdd0 = byId[44];
        this.providerKdT0 = byId[45];
    }

    /** The providers by view-model class: the key at position n is built by binding n. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        java.util.Map<String, Object> providers = new java.util.LinkedHashMap<>();
        int bindingId = 0;
        for (Object name : keys.names.keySet()) {
            providers.put((String) name, new BindingProvider(sessionViewModel.component, this, bindingId++));
        }
        return (java.util.Map) dagger.internal.LazyClassKeyMap.of(providers);
    }

    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }
}

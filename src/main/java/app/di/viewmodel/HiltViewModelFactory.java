/*
 * Creates a view model for a requested class. It stores a saved-state handle built from the
 * creation extras into the shared ParseState and builds a view-model component from it. It then
 * fills a map from class names to providers and picks either a provider or an assisted creation
 * callback. Each call rebuilds the component and the map, so only the overwritten ParseState field
 * carries over between calls. Mismatches between the provider map, the assisted lookup and the
 * supplied callback raise errors naming the class. The finished model gets a closeable that closes
 * a fresh registry when the model is cleared.
 */
package app.di.viewmodel;

import app.bootstrap.AppComponent;
import app.bootstrap.ScopedComponent;
import app.bootstrap.ViewModelComponent;
import app.state.ParseState;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * create overwrites savedStateHandle on every call and reads clientId and parseScalar as the
     * scoped and app components.
     */
    public final ParseState dependencies;

    public HiltViewModelFactory(ParseState parseState) {
        this.dependencies = parseState;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // A new registry for each model; its close is attached to that model at the end.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        // Built from the extras, so each created model gets the saved state of its own owner.
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
        ParseState parseState = this.dependencies;
        // Dereferences the handle so that a null one fails here with NullPointerException before
        // it is stored.
        savedStateHandle.getClass();
        parseState.savedStateHandle = savedStateHandle;
        SavedStateHandle handle = (SavedStateHandle) parseState.savedStateHandle;
        ScopedComponent scopedComponent = (ScopedComponent) parseState.clientId;
        AppComponent appComponent = (AppComponent) parseState.parseScalar;
        // The component takes the handle that was just stored, so the store above must happen
        // first.
        ViewModelComponent component = new ViewModelComponent(appComponent, scopedComponent, handle);
        // The entry point found on the component is cast back to ViewModelComponent to reach its
        // provider fields.
        ViewModelComponent factories = (ViewModelComponent) (AssistedViewModelFactory) android.support.v4.media.session.b_2.x(component, AssistedViewModelFactory.class);
        factories.getClass();
        // The size hint is checked before the builder is sized with it. 46 equals the number of
        // entries added below, so adding a view model means adding a line and raising both
        // numbers.
        t5.q_2.c(46, "expectedSize");
        B1.d_2 builder = new B1.d_2(46);
        // Keys are fully qualified class names matched against cls.getName(). For example,
        // requesting app.launch.SessionViewModel reaches providerScl, and a renamed class needs
        // its key changed too.
        builder.p("app.launch.AppStatusViewModel", factories.providerScc);
        builder.p("app.launch.SessionViewModel", factories.providerScl);
        builder.p("app.launch.OrgConfigViewModel", factories.providerScn);
        builder.p("app.roster.ChatViewModel", factories.providerWcq0);
        builder.p("app.roster.QualeNixViewModel", factories.providerWcj1);
        builder.p("app.roster.EventEditorViewModel", factories.providerWcD1);
        builder.p("app.launch.DeepLinkViewModel", factories.providerScr);
        builder.p("app.roster.AccountViewModel", factories.providerWcR1);
        builder.p("app.roster.EventDetailViewModel", factories.providerWcw2);
        builder.p("app.filmdetail.FilmDetailViewModel", factories.providerXct);
        builder.p("film.FilmGalleryViewModel", factories.providerXcz);
        builder.p("app.roster.GuestFeedViewModel", factories.providerWcL2);
        builder.p("app.roster.HomeViewModel", factories.providerWcu3);
        builder.p("app.livestream.GoLiveViewModel", factories.providerKdQ);
        builder.p("app.ui.screens.AuthViewModel", factories.providerUcr);
        builder.p("app.stream2.CoachStorefrontViewModel", factories.providerYcm);
        builder.p("app.stream2.MoveProgressViewModel", factories.providerYcq);
        builder.p("app.stream2.ReviewsViewModel", factories.providerYcu);
        builder.p("app.stream2.MoveTrainViewModel", factories.providerYcC);
        builder.p("app.stream2.MoveProgramViewModel", factories.providerYcG);
        builder.p("app.stream2.CatalogViewModel", factories.providerYcM);
        builder.p("app.stream2.LessonsViewModel", factories.providerYcP);
        builder.p("app.stream2.MusicStoreViewModel", factories.providerYcT);
        builder.p("app.stream2.TourDatesViewModel", factories.providerYcd0);
        builder.p("app.stream2.ActivityViewModel", factories.providerYch0);
        builder.p("app.roster.PhotoImportViewModel", factories.providerWcN3);
        builder.p("app.roster.SettingsViewModel", factories.providerWcV3);
        builder.p("obvarel.ObvaRelViewModel", factories.providerHdI0);
        builder.p("Xc.D", factories.providerXcD);
        builder.p("app.roster.TeamMembersViewModel", factories.providerWcs4);
        builder.p("app.roster.ScheduleViewModel2", factories.providerWcH4);
        builder.p("app.roster.SettingsViewModel2", factories.providerWcd5);
        builder.p("account.AccountViewModel", factories.providerDdo);
        builder.p("app.ui.stats.StatsViewModel", factories.providerEdi);
        builder.p("cd.b", factories.providerCdb);
        builder.p("app.solrano.StreamViewModel", factories.providerFdk);
        builder.p("fd.q", factories.providerFdq);
        builder.p("app.stream2.StreamGoLiveViewModel", factories.providerYcp0);
        builder.p("app.stream2.StreamHomeViewModel", factories.providerYcv0);
        builder.p("app.stream2.OnboardingViewModel", factories.providerYcU0);
        builder.p("app.stream2.StreamReplaysViewModel", factories.providerYcZ0);
        builder.p("app.schedule.ScheduleViewModel", factories.providerIdn);
        builder.p("app.evlero.ShellViewModel", factories.providerJdh);
        builder.p("app.launch.TeamViewModel", factories.providerScK);
        builder.p("app.livestream.StreamTestViewModel", factories.providerKdd0);
        builder.p("app.livestream.WatchStreamViewModel", factories.providerKdT0);
        // Produces the map used for the lookup below.
        t5.e0_2 viewModelMap = builder.e();
        // A null class is rejected with IllegalArgumentException, after the map has already been
        // built.
        if (cls == null) {
            throw new IllegalArgumentException("Key must be a class");
        }
        // Null when the class name has no entry in the map.
        T9.a provider = (T9.a) viewModelMap.get(cls.getName());
        // Null when the extras hold nothing under the router's shared key.
        Function1 creationCallback = (Function1) creationExtras.get(HiltViewModelFactoryRouter.creationCallbackKey);
        ((AssistedViewModelFactory) android.support.v4.media.session.b_2.x(component, AssistedViewModelFactory.class)).getClass();
        // The assisted map is always empty here
        Object assistedFactory = t5.e0_2.w.get(cls);
        ViewModel model;
        // Without an assisted factory, a callback is an error and so is a missing provider, and
        // otherwise the provider supplies the model. With an assisted factory, a provider as well
        // raises AssertionError and a missing callback raises IllegalStateException.
        if (assistedFactory == null) {
            if (creationCallback != null) {
                String message = "Found creation callback but class " + cls.getName()
                        + " does not have an assisted factory specified in @HiltViewModel.";
                throw new IllegalStateException(message);
            }
            if (provider == null) {
                String message = "Expected the @HiltViewModel-annotated class " + cls.getName()
                        + " to be available in the multi-binding of @HiltViewModelMap but none was found.";
                throw new IllegalStateException(message);
            }
            model = (ViewModel) provider.get();
        } else {
            if (provider != null) {
                String message = "Found the @HiltViewModel-annotated class " + cls.getName()
                        + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.";
                throw new AssertionError(message);
            }
            if (creationCallback == null) {
                String message = "Found @HiltViewModel-annotated class " + cls.getName()
                        + " using @AssistedInject but no creation callback was provided in CreationExtras.";
                throw new IllegalStateException(message);
            }
            // The callback receives the assisted factory and must return the model itself.
            model = (ViewModel) creationCallback.invoke(assistedFactory);
        }
        // Ties the registry to the model's lifetime, so the registry is closed when the model is
        // cleared.
        model.addCloseable((Closeable) closeableRegistry::close);
        return model;
    }
}

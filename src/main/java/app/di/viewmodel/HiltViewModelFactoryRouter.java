/*
 * Routes view-model creation. In both create overloads, classes contained in viewModelClasses go
 * to an internal HiltViewModelFactory, and every other class goes to the delegate factory.
 * forActivity builds a router from the activity's entry point, taking the class set and both
 * components from it.
 */
package app.di.viewmodel;

import app.bootstrap.KnownKeysFactory;
import app.state.ParseState;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class HiltViewModelFactoryRouter implements ViewModelProvider.Factory {
    /**
     * Shared key under which callers place an assisted creation callback in CreationExtras;
     * HiltViewModelFactory reads it with this same instance.
     */
    public static final CreationCallbackKey creationCallbackKey = new CreationCallbackKey();
    public final O9.f_2 viewModelClasses;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltFactory;

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        if (this.viewModelClasses.containsKey(cls)) {
            return this.hiltFactory.create(cls, creationExtras);
        }
        return this.delegate.create(cls, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls) {
        if (this.viewModelClasses.containsKey(cls)) {
            return this.hiltFactory.create(cls);
        }
        return this.delegate.create(cls);
    }

    /**
     * The hilt factory is built once, so every creation through this router shares one ParseState.
     */
    public HiltViewModelFactoryRouter(O9.f_2 viewModelClasses, ViewModelProvider.Factory delegate, ParseState dependencies) {
        this.viewModelClasses = viewModelClasses;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(dependencies);
    }

    public static HiltViewModelFactoryRouter forActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) android.support.v4.media.session.b_2.x(activity, ActivityEntryPoint.class);
        KnownKeysFactory keysFactory;
        // The entry point object also serves as the KnownKeysFactory. Its viewModelKeys become the
        // routed class set, and its app and scoped components seed the ParseState.
        return new HiltViewModelFactoryRouter((keysFactory = (KnownKeysFactory) entryPoint).viewModelKeys(), delegateFactory,
                new ParseState(keysFactory.appComponent, keysFactory.scopedComponent));
    }
}

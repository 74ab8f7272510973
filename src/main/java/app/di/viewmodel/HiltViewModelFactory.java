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

/**
 * Builds each view model from a new per-call component. Plain models come from a provider map
 * keyed by class name, and assisted models come from a creation callback found in the extras.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ParseState dependencies;

    public HiltViewModelFactory(ParseState parseState) {
        this.dependencies = parseState;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // This registry is closed when the returned model is cleared, through the closeable added
        // at the end.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
        ParseState parseState = this.dependencies;
        // Throws NullPointerException if no handle was produced, before the shared state is
        // changed.
        savedStateHandle.getClass();
        // The ParseState is shared by every call, so each create overwrites the previous handle.
        // It must be stored here before it is read back on the next line.
        parseState.savedStateHandle = savedStateHandle;
        SavedStateHandle handle = (SavedStateHandle) parseState.savedStateHandle;
        ScopedComponent scopedComponent = (ScopedComponent) parseState.clientId;
        AppComponent appComponent = (AppComponent) parseState.parseScalar;
        ViewModelComponent component = new ViewModelComponent(appComponent, scopedComponent, handle);
        ViewModelComponent factories = (ViewModelComponent) (AssistedViewModelFactory) android.support.v4.media.session.b_2.x(component, AssistedViewModelFactory.class);
        factories.getClass();
        // The 46 matches the number of entries added below, so keep the two in step when adding or
        // removing a model.
        t5.q_2.c(46, "expectedSize");
        B1.d_2 builder = new B1.d_2(46);
        builder.p("Sc.c", factories.providerScc);
        builder.p("Sc.l", factories.providerScl);
        builder.p("Sc.n", factories.providerScn);
        builder.p("Wc.q0", factories.providerWcq0);
        builder.p("Wc.j1", factories.providerWcj1);
        builder.p("Wc.D1", factories.providerWcD1);
        builder.p("Sc.r", factories.providerScr);
        builder.p("Wc.R1", factories.providerWcR1);
        builder.p("Wc.w2", factories.providerWcw2);
        builder.p("Xc.t", factories.providerXct);
        builder.p("Xc.z", factories.providerXcz);
        builder.p("Wc.L2", factories.providerWcL2);
        builder.p("Wc.u3", factories.providerWcu3);
        builder.p("kd.Q", factories.providerKdQ);
        builder.p("Uc.r", factories.providerUcr);
        builder.p("Yc.m", factories.providerYcm);
        builder.p("Yc.q", factories.providerYcq);
        builder.p("Yc.u", factories.providerYcu);
        builder.p("Yc.C", factories.providerYcC);
        builder.p("Yc.G", factories.providerYcG);
        builder.p("Yc.M", factories.providerYcM);
        builder.p("Yc.P", factories.providerYcP);
        builder.p("Yc.T", factories.providerYcT);
        builder.p("Yc.d0", factories.providerYcd0);
        builder.p("Yc.h0", factories.providerYch0);
        builder.p("Wc.N3", factories.providerWcN3);
        builder.p("Wc.V3", factories.providerWcV3);
        builder.p("hd.I0", factories.providerHdI0);
        builder.p("Xc.D", factories.providerXcD);
        builder.p("Wc.s4", factories.providerWcs4);
        builder.p("Wc.H4", factories.providerWcH4);
        builder.p("Wc.d5", factories.providerWcd5);
        builder.p("dd.o", factories.providerDdo);
        builder.p("ed.i", factories.providerEdi);
        builder.p("cd.b", factories.providerCdb);
        builder.p("fd.k", factories.providerFdk);
        builder.p("fd.q", factories.providerFdq);
        builder.p("Yc.p0", factories.providerYcp0);
        builder.p("Yc.v0", factories.providerYcv0);
        builder.p("Yc.U0", factories.providerYcU0);
        builder.p("Yc.Z0", factories.providerYcZ0);
        builder.p("id.n", factories.providerIdn);
        builder.p("jd.h", factories.providerJdh);
        builder.p("Sc.K", factories.providerScK);
        builder.p("kd.d0", factories.providerKdd0);
        builder.p("kd.T0", factories.providerKdT0);
        t5.e0_2 viewModelMap = builder.e();
        // A null class is rejected only after the whole map has been built.
        if (cls == null) {
            throw new IllegalArgumentException("Key must be a class");
        }
        // The lookup uses the class's binary name, so a model whose name is not among the keys
        // above gets no provider.
        T9.a provider = (T9.a) viewModelMap.get(cls.getName());
        Function1 creationCallback = (Function1) creationExtras.get(HiltViewModelFactoryRouter.creationCallbackKey);
        ((AssistedViewModelFactory) android.support.v4.media.session.b_2.x(component, AssistedViewModelFactory.class)).getClass();
        // The assisted map is always empty here
        Object assistedFactory = t5.e0_2.w.get(cls);
        ViewModel model;
        // Exactly one source must apply. A callback without an assisted factory, or neither
        // source, throws IllegalStateException, and an entry in both maps throws AssertionError.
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
        model.addCloseable((Closeable) closeableRegistry::close);
        return model;
    }
}

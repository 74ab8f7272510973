package app.bootstrap;

import android.app.Application;

import B.ComponentSupplier;

import io.ktor.client.HttpClient;

import tv.privelor.appspace.AppSpaceApp;

/**
 * 共用<br>
 * {@link AppSpaceApp}
 */
public abstract class BaseApplication extends Application implements
    N9.b_2 {

    /**
     * 领域单例供应
     */
    public final L9.h_2 componentProvider;

    //——————————————————————应用程序层——————————————————————

    /**
     * 是否已经注入 {@link AppSpaceApp#httpClient}
     */
    public boolean initialized = false;

    /**
     * Only wires the supplier here; the component is obtained from it in onCreate.
     */
    public BaseApplication() {
        this.componentProvider = new L9.h_2(new ComponentSupplier(22, this));
    }

    @Override
    public final Object d() {
        return componentProvider.d();
    }

    //——————————————————————生命周期回调——————————————————————

    @Override
    public void onCreate() {
        // The flag makes the injection run only once. It runs before super.onCreate, so the client
        // is set before the framework's create step.
        if (!initialized) {
            initialized = true;
            // This code assumes the instance is an AppSpaceApp; any other subclass fails here with
            // ClassCastException.
            AccountUiState component = (AccountUiState) componentProvider.d();
            ((AppSpaceApp) this).httpClient = (HttpClient) ((AppComponent) component).httpClientHolder.get();
        }
        super.onCreate();
    }
}

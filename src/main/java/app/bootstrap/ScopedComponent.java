package app.bootstrap;

public final class ScopedComponent implements
    N9.a,
    L9.a,
    L9.f_2 {

    /**
     * 领域单例组件
     */
    public final AppComponent component;

    /**
     * 自身实例
     */
    public final ScopedComponent self = this;

    //——————————————————————对外提供——————————————————————

    public final O9.i_2 emptyProvider;

    /**
     * The component is only stored. The single provider is wrapped once, here in the constructor.
     */
    public ScopedComponent(AppComponent component) {
        this.component = component;
        this.emptyProvider = O9.c_2.b(new EmptyProviderFactory());
    }
}

package app.bootstrap;

public final class EmptyProviderFactory implements O9.i_2 {
    /**
     * Every call builds a new object; nothing is kept here.
     */
    @Override
    public final Object get() {
        return new K9.i_2();
    }
}

package app.bootstrap;

/**
 * One shared instance, created when this class is first loaded.
 */
public abstract class ConfigHolder {
    public static final m0.a sharedConfig =
            new m0.a(false, -824380417,
                    ScaffoldContent.INSTANCE);
}

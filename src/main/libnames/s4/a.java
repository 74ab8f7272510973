// dagger.hilt.EntryPoints: A is get(component, entryPoint)
package s4;

public final class a {
    private a() {
    }

    public static Object A(Object component, Class<?> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}

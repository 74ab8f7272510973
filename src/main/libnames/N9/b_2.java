// dagger.hilt.internal.GeneratedComponentManager: d() is generatedComponent()
package N9;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}

// dagger.internal.InstanceFactory, under an invented name: a provider of one instance, also read through its value field
package di;

public final class Binding implements Dependency {
    public final Object value;

    public Binding(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}

// dagger.internal.InstanceFactory (final in dagger), under an invented name: the files read its instance field
package inject;

public final class InstanceHolder implements dagger.internal.Factory<Object> {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return dagger.internal.InstanceFactory.create(instance).get();
    }
}

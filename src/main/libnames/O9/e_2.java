// dagger.internal.InstanceFactory: a() is create()
package O9;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class e_2 {
    private e_2() {}

    public static i_2 a(Object instance) {
        Factory<Object> factory = InstanceFactory.create(instance);
        return factory::get;
    }
}

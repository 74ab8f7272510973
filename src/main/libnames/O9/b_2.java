// dagger.internal.DelegateFactory: a() is setDelegate()
package O9;

import dagger.internal.DelegateFactory;

public final class b_2<T> implements i_2 {
    private final DelegateFactory<Object> factory = new DelegateFactory<>();

    public static void a(b_2<?> holder, i_2 delegate) {
        DelegateFactory.setDelegate(holder.factory, delegate);
    }

    @Override
    public Object get() {
        return factory.get();
    }
}

// kotlin.jvm.internal.ReflectionFactory: f is property1, the property that a reference stands for
package kotlin.jvm.internal;

import kotlin.reflect.KProperty1;

public class B_2 extends ReflectionFactory {
    public KProperty1 f(PropertyReference1 p) {
        return property1(p);
    }
}

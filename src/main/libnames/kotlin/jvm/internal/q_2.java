// kotlin.jvm.internal.PropertyReference1Impl: constructed as (owner, name, signature, flags)
package kotlin.jvm.internal;

public class q_2 extends PropertyReference1Impl {
    public q_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

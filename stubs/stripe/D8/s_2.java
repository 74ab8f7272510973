// Stand-in for a module object of Stripe's payment DI (com.stripe:stripe-android, not served), made for one kind
package D8;

public final class s_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }
}

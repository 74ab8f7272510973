// Stand-in for Stripe's shared DI component holder (com.stripe:paymentsheet, not served): a is the one component
package p5;

public final class c_2 {
    public static o_2 a;

    private c_2() {
    }
}

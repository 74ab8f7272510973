// Stand-in for Stripe's Logger (com.stripe:stripe-android, not served): writes to Android's log.
package logging;

public interface Logger {
    default void error(String message, Throwable error) {
        android.util.Log.e("Stripe", message, error);
    }
}

// R8 outline of media3's Log.w(tag, message + value) (androidx.media3.common.util.Log): u
package androidx.fragment.app;

public final class j0_2 {
    private j0_2() {
    }

    public static void u(String message, int value, String tag) {
        androidx.media3.common.util.Log.w(tag, message + value);
    }
}

// okhttp3.internal (_UtilJvmKt, _UtilCommonKt): i is format, q is isSensitiveHeader, r is parseHexDigit, d is UTC
package lc;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal._UtilJvmKt;

public final class b_2 {
    public static final java.util.TimeZone d = _UtilJvmKt.UTC;

    private b_2() {
    }

    public static String i(String format, Object... args) {
        return _UtilJvmKt.format(format, args);
    }

    public static boolean q(String name) {
        return _UtilCommonKt.isSensitiveHeader(name);
    }

    public static int r(char c) {
        return _UtilCommonKt.parseHexDigit(c);
    }
}

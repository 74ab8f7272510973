// com.google.common.collect.CollectPreconditions: c() is checkNonnegative()
package t5;

import com.google.common.base.Preconditions;

public final class q_2 {
    private q_2() {
    }

    public static int c(int value, String name) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
        return value;
    }
}

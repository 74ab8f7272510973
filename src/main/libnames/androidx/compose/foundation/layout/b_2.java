// androidx.compose.foundation.layout.BoxScopeInstance: a is the instance
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private b_2() {
    }
}

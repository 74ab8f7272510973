// kotlin.Unit: the field is Unit.INSTANCE itself
package U9;

public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}

// kotlin.Unit, under an invented name: INSTANCE is Unit.INSTANCE itself
package base;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}

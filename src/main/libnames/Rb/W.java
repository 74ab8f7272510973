// kotlinx-datetime's internal kotlinx.datetime.internal.format.FieldSign (a field spec's sign)
package Rb;

public interface W extends kotlinx.datetime.internal.format.FieldSign<Object> {
}

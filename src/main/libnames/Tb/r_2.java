// kotlinx-datetime's internal kotlinx.datetime.internal.format.Accessor (a field spec's accessor)
package Tb;

public interface r_2 extends kotlinx.datetime.internal.format.Accessor<Object, Object> {
}

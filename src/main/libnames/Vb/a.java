// kotlinx-datetime's internal kotlinx.datetime.internal.format.parser.AssignableField (a parsed field's setter)
package Vb;

public interface a extends kotlinx.datetime.internal.format.parser.AssignableField<Object, Object> {
}

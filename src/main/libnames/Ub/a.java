// kotlinx-datetime's internal kotlinx.datetime.internal.format.formatter.FormatterStructure
package Ub;

public interface a extends kotlinx.datetime.internal.format.formatter.FormatterStructure<Object> {
}

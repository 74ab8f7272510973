// kotlinx-datetime's internal kotlinx.datetime.internal.format.FormatStructure: a = formatter(), b = parser()
package Tb;

public interface f_2 {
    Ub.a a();

    Vb.q_2 b();
}

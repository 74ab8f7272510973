// The real kotlinx-datetime parser operation that Vb.s_2 and Vb.i_2 hold, read by Vb.q_2's constructor
package Vb;

public interface Operation {
    Object operation();
}

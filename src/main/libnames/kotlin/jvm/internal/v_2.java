// kotlin.jvm.internal.Ref.BooleanRef: a captured boolean flag (Ref.BooleanRef is final, so this holds the same field)
package kotlin.jvm.internal;

public class v_2 {
    public boolean element;
}

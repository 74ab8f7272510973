package params;

/** A parameter that carries one int value. */
public class IntParam {
    public final int value;

    public IntParam(int value) {
        this.value = value;
    }
}

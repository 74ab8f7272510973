package B;

/** The log tag that ActionButtonContent keeps for its buttons; no caller logs through it yet. */
public final class J_2 {
    public final String tag;

    public J_2(String tag) {
        this.tag = tag;
    }
}

/*
 * A single navigation entry keyed move_train and labelled Train, passing X.d_2.x() as its icon.
 */
package app.stream2;

public final class MoveTrainItem extends NavigationItem {
    private static final String KEY = "move_train";
    private static final String LABEL = "Train";
    public static final MoveTrainItem INSTANCE = new MoveTrainItem(KEY, LABEL, X.d_2.x());

    public MoveTrainItem(String key, String label, D0.f_2 icon) {
        super(key, label, icon);
    }

    /**
     * Equality depends on the class alone, matching the constant hash code below.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MoveTrainItem);
    }

    public int hashCode() { return -469835369; }

    public String toString() { return "MoveTrain"; }
}

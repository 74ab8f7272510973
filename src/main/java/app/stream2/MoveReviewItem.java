/*
 * A single navigation entry keyed move_review and labelled Review, with the value of X.c_2.B()
 * passed as its icon.
 */
package app.stream2;

public final class MoveReviewItem extends NavigationItem {
    private static final String KEY = "move_review";
    private static final String LABEL = "Review";
    public static final MoveReviewItem INSTANCE = new MoveReviewItem(KEY, LABEL, X.c_2.B());

    public MoveReviewItem(String key, String label, D0.f_2 icon) {
        super(key, label, icon);
    }

    /**
     * Any two instances compare equal, consistent with the fixed hash code.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MoveReviewItem);
    }

    public int hashCode() { return -1748633175; }

    public String toString() { return "MoveReview"; }
}

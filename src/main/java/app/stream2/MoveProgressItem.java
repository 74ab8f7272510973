/*
 * A single navigation entry keyed move_progress and labelled Progress, whose icon comes from
 * EdgeRequestParams.progressIcon(); equality depends on the class alone.
 */
package app.stream2;

import app.roster.EdgeRequestParams;

public final class MoveProgressItem extends NavigationItem {
    private static final String KEY = "move_progress";
    private static final String LABEL = "Progress";
    public static final MoveProgressItem INSTANCE = new MoveProgressItem(KEY, LABEL, EdgeRequestParams.progressIcon());

    public MoveProgressItem(String key, String label, D0.f_2 icon) {
        super(key, label, icon);
    }

    /**
     * Every MoveProgressItem equals every other, which matches the constant hashCode.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MoveProgressItem);
    }

    public int hashCode() { return -1844153282; }

    public String toString() { return "MoveProgress"; }
}

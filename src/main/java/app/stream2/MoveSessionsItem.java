/*
 * A single navigation entry keyed move_sessions and labelled Sessions, using
 * AppScreens.calendarMonthIcon() as its icon.
 */
package app.stream2;

import app.roster.AppScreens;

public final class MoveSessionsItem extends NavigationItem {
    private static final String KEY = "move_sessions";
    private static final String LABEL = "Sessions";
    public static final MoveSessionsItem INSTANCE = new MoveSessionsItem(KEY, LABEL, AppScreens.calendarMonthIcon());

    public MoveSessionsItem(String key, String label, D0.f_2 icon) {
        super(key, label, icon);
    }

    /**
     * Equality depends only on the class, so every instance matches every other and shares the
     * constant hash code.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MoveSessionsItem);
    }

    public int hashCode() { return 562004654; }

    public String toString() { return "MoveSessions"; }
}

/*
 * Returns true only when the first two strings are non-null and not flagged by Ab.t_2.x0, the
 * third is null or flagged, and the second is in ENDED_STATUSES.
 */
package app.livestream;

import java.util.Set;

public abstract class StreamStatus {

    public static final Set ENDED_STATUSES = V9.l.e1(new String[]{"ended", "archived", "complete", "completed"});

    public static boolean isStreamEnded(String str, String str2, String str3) {
        if (str == null || Ab.t_2.x0(str) || str2 == null || Ab.t_2.x0(str2)) {
            return false;
        }
        // The set lookup is case-sensitive, so "Ended" gives false.
        return (str3 == null || Ab.t_2.x0(str3)) && ENDED_STATUSES.contains(str2);
    }
}

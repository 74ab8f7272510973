/*
 * A single navigation entry keyed music_fans whose visible label is You, with X.e_2.s() as its
 * icon.
 */
package app.stream2;

public final class MusicFansItem extends NavigationItem {
    private static final String KEY = "music_fans";
    private static final String LABEL = "You";
    public static final MusicFansItem INSTANCE = new MusicFansItem(KEY, LABEL, X.e_2.s());

    public MusicFansItem(String key, String label, D0.f_2 icon) {
        super(key, label, icon);
    }

    /**
     * Any MusicFansItem equals any other, in step with the fixed hash code.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MusicFansItem);
    }

    public int hashCode() { return -1138360219; }

    public String toString() { return "MusicFans"; }
}

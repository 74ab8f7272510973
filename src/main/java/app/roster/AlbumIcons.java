package app.roster;

import e0.W;

/** The screens' shared helpers; here the setters of their remembered on/off flags. */
public final class AlbumIcons {
    private AlbumIcons() {
    }

    public static void setState(W state, boolean value) {
        state.setValue(value);
    }

    public static void setFlag(W state, boolean value) {
        state.setValue(value);
    }
}

package app.ui.dropdown;

/**
 * A string resource id with the format arguments it is shown with.
 */
public final class ResourceText {
    public final int id;
    public final Object[] args;

    public ResourceText(int id, Object[] args) {
        this.id = id;
        this.args = args;
    }
}

/*
 * Loads one LabelText from a string resource via LabeledTextComposables.getString when the class
 * is initialized, and exposes it as the static label.
 */
package app.ui;

import app.labels.LabeledTextComposables;
import app.text.LabelText;

public final class ResourceHolder {
    public static final ResourceHolder INSTANCE = new ResourceHolder();
    public static final LabelText label;

    static {
        LabelText labelText = LabeledTextComposables.getString(0x7F1301E4);
        label = labelText;
    }
}

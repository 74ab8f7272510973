/*
 * A Parcelable base whose subclasses supply the FieldContent they hold.
 */
package app.ui.dropdown;

import android.os.Parcelable;

public abstract class StateHolder implements Parcelable {
    public abstract FieldContent getContent();
}

/*
 * A marker interface that adds no members to Android's Parcelable, so implementers still supply
 * its methods.
 */
package app.ui;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {}

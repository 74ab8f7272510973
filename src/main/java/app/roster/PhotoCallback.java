/*
 * Callback that hands the stored content photo to a one-argument function; every variant value
 * does the same.
 */
package app.roster;

import base.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.ContentPhoto;

public final class PhotoCallback implements Callback {
    public final int variant;
    public final Function1 onPhotoSelected;
    public final ContentPhoto photo;

    public PhotoCallback(final Function1 fn, final ContentPhoto contentPhoto, final int variant) {
        this.variant = variant;
        this.onPhotoSelected = fn;
        this.photo = contentPhoto;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                // The photo is passed as stored, including null, and the function runs
                // synchronously on the calling thread.
                this.onPhotoSelected.invoke(this.photo);
                return Unit.INSTANCE;
        }
    }
}

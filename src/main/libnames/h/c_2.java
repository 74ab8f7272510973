// androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly (R8 named the media types in the order of their names: ImageAndVideo, ImageOnly, VideoOnly)
package h;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 {
    public static final ActivityResultContracts.PickVisualMedia.VideoOnly a = ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;

    private c_2() {
    }
}

// androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly (R8 named the media types in the order of their names: ImageAndVideo, ImageOnly, VideoOnly)
package h;

import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 {
    public static final ActivityResultContracts.PickVisualMedia.ImageOnly a = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private b_2() {
    }
}

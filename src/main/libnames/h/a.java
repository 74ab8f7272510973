// androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo (R8 named the media types in the order of their names: ImageAndVideo, ImageOnly, VideoOnly)
package h;

import androidx.activity.result.contract.ActivityResultContracts;

public final class a {
    public static final ActivityResultContracts.PickVisualMedia.ImageAndVideo a = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

    private a() {
    }
}

/*
 * Takes one frame of the video at the given URI as a thumbnail and returns it, or null when
 * extraction throws. Unlike the toast bodies, invoke returns the body's result, so the caller gets
 * the frame directly.
 */
package app.roster;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.util.HashMap;

public final class VideoThumbnailLoader extends aa.j_2 implements ja.m_2 {

        public final String videoUri;

        public VideoThumbnailLoader(String videoUri, Y9.c_2 continuation) {
            super(2, continuation);
            this.videoUri = videoUri;
        }

        @Override
        public final Y9.c_2 create(Object value, Y9.c_2 continuation) {
            return new VideoThumbnailLoader(this.videoUri, continuation);
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            return ((VideoThumbnailLoader) this.create((Eb.B_2) p0, (Y9.c_2) p1)).invokeSuspend(U9.A_2.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
            u4.d_2.Q(result);
            try {
                // Frame at one second, closest sync frame.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(this.videoUri, new HashMap());
                    // The time is given in microseconds: 1,000,000 µs is one second.
                    result = mediaMetadataRetriever.getFrameAtTime(1000000L, 2);
                } finally {
                    // Release runs whether or not extraction succeeded, so the retriever is freed
                    // before any exception reaches the outer catch.
                    mediaMetadataRetriever.release();
                }
            } catch (Exception exception) {
                // Any exception, from setDataSource, the frame grab or release, is logged under
                // the "ChatScreen" tag and becomes a null result instead of being thrown.
                Log.e("ChatScreen", "Thumbnail extraction failed: " + exception.getMessage());
                result = null;
            }
            return result;
        }
    }

/*
 * Handles a camera switch. op stores the new device on the streaming service, flips its
 * back-camera flag, binds the device to the mixer's "default" slot and logs the switch. For image
 * devices it also hands the preview view to the service's onEvent listener.
 */
package app.streaming;

import android.util.Log;

import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.ImageDevice;
import com.amazonaws.ivs.broadcast.ImagePreviewView;
import com.amazonaws.ivs.broadcast.TypedLambda;

import kotlin.jvm.functions.Function1;

public final class CameraSwitchListener implements TypedLambda {
    public final StreamingService streamer;
    public final BroadcastSession session;

    public CameraSwitchListener(StreamingService streamer, BroadcastSession session) {
        this.streamer = streamer;
        this.session = session;
    }

    @Override
    public void op(Object value) {
        // The cast throws ClassCastException if the value passed in is not a Device.
        Device device = (Device) value;
        this.streamer.videoDevice = device;
        this.streamer.useBackCamera = !this.streamer.useBackCamera;
        this.session.getMixer().bind(device, "default");

        String cameraLabel = this.streamer.useBackCamera ? "front" : "back";
        Log.d("StreamingService", "Switched to " + cameraLabel + " camera");

        // A device that is not an ImageDevice, a missing preview view or an unset onEvent each end
        // the call quietly, after the bind and the log.
        ImageDevice imageDevice = device instanceof ImageDevice ? (ImageDevice) device : null;
        if (imageDevice != null) {
            ImagePreviewView previewView = imageDevice.getPreviewView();
            if (previewView != null) {
                Function1 listener = this.streamer.onEvent;
                if (listener != null) {
                    listener.invoke(previewView);
                }
            }
        }
    }
}

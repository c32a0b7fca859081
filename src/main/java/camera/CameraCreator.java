/*
 * Builds a Camera2DeviceSurfaceManager from a context, camera config and entry set, and reports
 * camera unavailability as an InitializationException so callers handle one checked exception
 * type.
 */
package camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

public final class CameraCreator {
    public static Camera2DeviceSurfaceManager createCamera(Context context, Object cameraConfig, LinkedHashSet entries) throws InitializationException {
        try {
            // Lets the checked exception be caught even where the constructor does not declare it.
            if (false) {
                throw (CameraUnavailableException) null;
            }
            return new Camera2DeviceSurfaceManager(context, cameraConfig, entries);
        } catch (CameraUnavailableException e) {
            // The caught CameraUnavailableException is kept as the cause for callers to inspect.
            throw new InitializationException(e);
        }
    }
}

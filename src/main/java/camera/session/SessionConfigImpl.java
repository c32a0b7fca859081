/*
 * Contract shared by LegacySessionConfig and PlatformSessionConfig, so callers read and set
 * session settings the same way at every API level.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;

import java.util.List;
import java.util.concurrent.Executor;

public interface SessionConfigImpl {
    void setInputConfig(InputConfigurationCompat earningsFragmentComponent);

    void setSessionParameters(CaptureRequest captureRequest);

    int getSessionType();

    List getOutputConfigurations();

    Executor getExecutor();

    InputConfigurationCompat getInputConfig();

    CameraCaptureSession.StateCallback getStateCallback();

    /**
     * The platform variant returns its SessionConfiguration; the legacy one returns null.
     */
    Object getPlatformConfig();
}

package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shared surface of the platform-backed and legacy configs. getPlatformConfig returns null for the
 * legacy one.
 */
public interface SessionConfigImpl {
    void setInputConfig(EarningsFragmentComponent earningsFragmentComponent);

    void setSessionParameters(CaptureRequest captureRequest);

    int getSessionType();

    List getOutputConfigurations();

    Executor getExecutor();

    EarningsFragmentComponent getInputConfig();

    CameraCaptureSession.StateCallback getStateCallback();

    Object getPlatformConfig();
}

/*
 * Wraps a platform SessionConfiguration, the variant SessionConfigurationCompat picks from API 28
 * on. Getters and setters read or write the wrapped object, while the output list is built once at
 * construction by unwrapping the given compat outputs into the platform object and wrapping its
 * list back.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PlatformSessionConfig implements SessionConfigImpl {
    public final SessionConfiguration mObject;
    public final List mOutputConfigurations;

    public PlatformSessionConfig(ArrayList outputConfigurations, Executor executor,
                                 CameraCaptureSession.StateCallback stateCallback) {
        // Session type 0 is SessionConfiguration's regular type; each compat output is unwrapped
        // so the platform object receives OutputConfiguration instances.
        SessionConfiguration sessionConfiguration = new SessionConfiguration(0, SessionConfigurationCompat.toPlatformConfigs(outputConfigurations), executor, stateCallback);
        this.mObject = sessionConfiguration;
        // The list is read back from the platform object rather than reused from the argument, so
        // it reflects what that object holds; a null item stays null at the same position.
        List<OutputConfiguration> configurations = this.mObject.getOutputConfigurations();
        ArrayList list = new ArrayList(configurations.size());
        for (OutputConfiguration config : configurations) {
            OutputConfigurationCompat outputConfigurationCompat = null;
            if (config != null) {
                // Pick the wrapper matching the running API level (the library's wrap does the
                // same API 33/28/26/24 selection, null below 24)
                outputConfigurationCompat = OutputConfigurationCompat.wrap(config);
            }
            list.add(outputConfigurationCompat);
        }
        // Kept read-only and never rebuilt after construction.
        this.mOutputConfigurations = Collections.unmodifiableList(list);
    }

    @Override
    public final int getSessionType() {
        return this.mObject.getSessionType();
    }

    @Override
    public final List getOutputConfigurations() {
        return this.mOutputConfigurations;
    }

    @Override
    public final Executor getExecutor() {
        return this.mObject.getExecutor();
    }

    /**
     * Hash and equality both delegate to the wrapped SessionConfiguration, so a
     * PlatformSessionConfig never equals a LegacySessionConfig.
     */
    @Override
    public final int hashCode() {
        return this.mObject.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PlatformSessionConfig)) {
            return false;
        }
        return Objects.equals(this.mObject, ((PlatformSessionConfig) obj).mObject);
    }

    @Override
    public final InputConfigurationCompat getInputConfig() {
        // A new wrapper is made on every call; input set through setInputConfig shows here because
        // both go through the wrapped object.
        return InputConfigurationCompat.wrap(this.mObject.getInputConfiguration());
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.mObject.getStateCallback();
    }

    @Override
    public final Object getPlatformConfig() {
        return this.mObject;
    }

    @Override
    public final void setInputConfig(InputConfigurationCompat inputConfiguration) {
        // inputConfiguration must not be null, since unwrap is called on it, and its unwrapped
        // value must be a platform InputConfiguration for the cast.
        this.mObject.setInputConfiguration((InputConfiguration) inputConfiguration.unwrap());
    }

    @Override
    public final void setSessionParameters(CaptureRequest captureRequest) {
        // Unlike the legacy variant, the parameters are kept in the platform object.
        this.mObject.setSessionParameters(captureRequest);
    }
}

/*
 * Holds a capture-session setup in plain fields, the variant SessionConfigurationCompat builds
 * below API 28, where no platform SessionConfiguration is created. Outputs, executor and state
 * callback are fixed at construction, and equality and hash come from the input configuration and
 * the ordered outputs.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class LegacySessionConfig implements SessionConfigImpl {
    public final Executor executor;
    /**
     * Starts null and is the only field that changes after construction; because it feeds equals
     * and hashCode, setting it changes both.
     */
    public InputConfigurationCompat inputConfig = null;
    public final List mOutputConfigurations;
    public final CameraCaptureSession.StateCallback stateCallback;

    public LegacySessionConfig(ArrayList arrayList, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        // Copying into a new list and wrapping it read-only means later changes to the caller's
        // list do not reach this config and callers cannot change what getOutputConfigurations
        // returns.
        this.mOutputConfigurations = Collections.unmodifiableList(new ArrayList(arrayList));
        this.stateCallback = stateCallback;
        this.executor = executor;
    }

    @Override // camera.session.SessionConfigImpl
    public final int getSessionType() {
        // Always 0, the same session type the platform variant passes to SessionConfiguration.
        return 0;
    }

    @Override // camera.session.SessionConfigImpl
    public final List getOutputConfigurations() {
        return this.mOutputConfigurations;
    }

    @Override // camera.session.SessionConfigImpl
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override // camera.session.SessionConfigImpl
    public final void setInputConfig(InputConfigurationCompat inputConfiguration) {
        this.inputConfig = inputConfiguration;
    }

    @Override // camera.session.SessionConfigImpl
    public final InputConfigurationCompat getInputConfig() {
        return this.inputConfig;
    }

    @Override // camera.session.SessionConfigImpl
    public final Object getPlatformConfig() {
        return null;
    }

    @Override // camera.session.SessionConfigImpl
    public final void setSessionParameters(CaptureRequest sessionParameters) {
    }

    @Override // camera.session.SessionConfigImpl
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.stateCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacySessionConfig)) {
            return false;
        }
        LegacySessionConfig other = (LegacySessionConfig) obj;
        InputConfigurationCompat inputConfig = this.inputConfig;
        InputConfigurationCompat otherInputConfig = other.inputConfig;
        List otherOutputs = other.mOutputConfigurations;
        // Executor and state callback are not compared, so two configs that differ only there are
        // equal; outputs must match pairwise in the same order.
        if (!Objects.equals(inputConfig, otherInputConfig) || this.mOutputConfigurations.size() != otherOutputs.size()) {
            return false;
        }
        for (int i = 0; i < this.mOutputConfigurations.size(); i++) {
            if (!((OutputConfigurationCompat) this.mOutputConfigurations.get(i)).equals(otherOutputs.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // (x << 5) - x equals 31 * x. With no outputs and no input: empty list hash 1, 1 ^ 31 =
        // 30, 30 * 31 = 930, 0 ^ 930 = 930, result 930 * 31 = 28830.
        int hashCode = this.mOutputConfigurations.hashCode() ^ 31;
        InputConfigurationCompat inputConfig = this.inputConfig;
        int hashCode2 = (inputConfig != null ? inputConfig.unwrap().hashCode() : 0) ^ ((hashCode << 5) - hashCode);
        return (hashCode2 << 5) - hashCode2;
    }
}

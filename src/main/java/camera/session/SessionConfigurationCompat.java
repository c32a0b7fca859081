/*
 * Chooses the session-config implementation by OS level and forwards equality and hashing to it.
 * Below API 28 it builds a LegacySessionConfig; from 28 on a PlatformSessionConfig, which in turn
 * calls toPlatformConfigs to unwrap the outputs.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;

public final class SessionConfigurationCompat {
    public final SessionConfigImpl sessionImpl;

    public SessionConfigurationCompat(ArrayList arrayList, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        // Example: API 26 gets the legacy variant; API 28 or 33 gets the platform one.
        if (Build.VERSION.SDK_INT < 28) {
            this.sessionImpl = new LegacySessionConfig(arrayList, executor, stateCallback);
            return;
        }
        this.sessionImpl = new PlatformSessionConfig(arrayList, executor, stateCallback);
    }

    public static ArrayList toPlatformConfigs(List outputsList) {
        // Each element must be an OutputConfigurationCompat whose unwrap gives an
        // OutputConfiguration, or a ClassCastException follows; order is kept and an empty input
        // gives an empty list.
        ArrayList arrayList = new ArrayList(outputsList.size());
        Iterator iterator = outputsList.iterator();
        while (iterator.hasNext()) {
            arrayList.add((OutputConfiguration) ((OutputConfigurationCompat) iterator.next()).unwrap());
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigurationCompat)) {
            return false;
        }
        SessionConfigImpl sessionConfigImpl = ((SessionConfigurationCompat) obj).sessionImpl;
        // Two wrappers are equal only when their implementations are, and each implementation only
        // equals its own class.
        return this.sessionImpl.equals(sessionConfigImpl);
    }

    @Override
    public final int hashCode() {
        return this.sessionImpl.hashCode();
    }
}

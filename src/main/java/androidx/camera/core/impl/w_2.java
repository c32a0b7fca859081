package androidx.camera.core.impl;

import android.graphics.Rect;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/**
 * R8 name of the camera-control members text.DirectionHeuristicBase forwards: a setZoomRatio,
 * b the crop/sensor rect, c setFlashMode, d enableTorch, e getInteropConfig, f addInteropConfig,
 * g addZslConfig, h submitStillCaptureRequests, i a (value, mode) setter, j startFocusAndMetering,
 * k setScreenFlash, l clearInteropConfig.
 */
public interface w_2 {
    ListenableFuture a(float zoomRatio);

    Rect b();

    void c(int flashMode);

    ListenableFuture d(boolean torch);

    Config e();

    void f(Config config);

    void g(SessionConfig.Builder builder);

    ListenableFuture h(ArrayList captureConfigs, int captureMode, int flashType);

    ListenableFuture i(int value, int mode);

    ListenableFuture j(FocusMeteringAction action);

    void k(ImageCapture.ScreenFlash screenFlash);

    void l();
}

// Stand-in for jenly1314 MLKit barcode scanning (com.king.mlkit.vision.barcode), which Maven does not serve.
package com.king.mlkit.vision.barcode;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.analyze.Analyzer;

import java.util.List;

/**
 * QR code scanning screen built on the served camera-scan base. Its analyzer finds no code in any
 * frame: each frame is closed and reported as a failed analysis.
 */
public abstract class QRCodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {

    @Override
    public Analyzer<List<Barcode>> createAnalyzer() {
        return new NoCodeAnalyzer();
    }

    private static final class NoCodeAnalyzer implements Analyzer<List<Barcode>> {
        @Override
        public void analyze(@NonNull ImageProxy imageProxy,
                            @NonNull Analyzer.OnAnalyzeListener<List<Barcode>> listener) {
            imageProxy.close();
            listener.onFailure(null);
        }
    }
}

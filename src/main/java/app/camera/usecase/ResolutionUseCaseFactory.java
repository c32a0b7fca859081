/*
 * Builds preview and image-capture use cases, each with a Snapshot stored under
 * ImageOutputConfig.OPTION_RESOLUTION_SELECTOR before the use case is built. Both paths fill a
 * SnapshotBuilder with the shared analyzer mode, a SizeSpec and an IndexedOwner pointing back at
 * this factory. Preview uses maxSize with index 0; capture uses targetSize with index 1. The
 * fields are read only when a create method runs, so set them first.
 */
package app.camera.usecase;

import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

import state2.Mode;
import state2.Snapshot;
import state2.SizeSpec;
import state2.SnapshotBuilder;

public final class ResolutionUseCaseFactory extends UseCaseFactory {
    public int maxImages;
    public int outputFormat;
    public Size maxSize;
    public Size targetSize;
    public Mode analyzer;

    @Override
    public final Preview createUseCase(Preview.Builder persistentModeBuilder) {
        final SnapshotBuilder std = new SnapshotBuilder();
        std.state = this.analyzer;
        std.spec = new SizeSpec(maxSize);
        // Index 0 marks the preview; createCaptureUseCase uses 1 so the two snapshots can be told
        // apart.
        std.target = new IndexedOwner(this, 0);
        final Snapshot build = std.build();
        persistentModeBuilder.getMutableConfig().insertOption((Config.Option) ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, build);
        // The option has to be inserted before this call, since the base build reads the builder's
        // mutable config.
        return super.createUseCase(persistentModeBuilder);
    }

    public final ImageCapture createCaptureUseCase(ImageCapture.Builder captureBuilder) {
        SnapshotBuilder b = new SnapshotBuilder();
        b.state = this.analyzer;
        b.spec = new SizeSpec(this.targetSize);
        b.target = new IndexedOwner(this, 1);
        final Snapshot build = b.build();
        captureBuilder.getMutableConfig().insertOption((Config.Option) ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, build);
        // Capture is built directly from its builder, without the base-class path that preview
        // goes through.
        return captureBuilder.build();
    }
}

package app.camera.usecase;

import androidx.camera.core.Preview;

public class UseCaseFactory {
    /**
     * Subclasses must store their config into persistentMode.getMutableConfig() before calling this, because it is
     * read here when building.
     */
    public Preview createUseCase(Preview.Builder persistentMode) {
        // Preview.Builder.build(): new PreviewConfig(OptionsBundle.from(its mutable config)),
        // ImageOutputConfig.validateConfig, then new Preview (a package-private constructor).
        return persistentMode.build();
    }

}

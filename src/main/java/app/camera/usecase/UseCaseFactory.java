package app.camera.usecase;

import androidx.camera.core.G_2;
import androidx.camera.core.J_2;
import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.OptionsBundle;

public class UseCaseFactory {
    /**
     * Subclasses must store their config into persistentMode.a before calling this, because it is
     * read here when building.
     */
    public J_2 createUseCase(G_2 persistentMode) {
        X_2 build = new X_2(OptionsBundle.from(persistentMode.a));
        b0_2.e(build);
        return new J_2(build);
    }

}

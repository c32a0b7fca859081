package tv.velnelin.live.live.ui.vm;

import java.util.ArrayList;

import options.FeatureConfig;
import tv.velnelin.live.base.ui.BaseViewModel;

public final class LiveSettingsViewModel extends BaseViewModel {
    public final FeatureConfig config;
    public final ArrayList items;
    public Integer selectedId;

    /**
     * The config is built once with enabled set; items starts empty and selectedId starts null.
     */
    public LiveSettingsViewModel() {
        FeatureConfig.Builder builder = new FeatureConfig.Builder();
        builder.enabled = true;
        config = builder.build();
        items = new ArrayList();
    }
}

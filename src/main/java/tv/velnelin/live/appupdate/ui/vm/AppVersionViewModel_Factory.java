/*
 * Dagger factory for AppVersionViewModel. Each get call pulls an Application and an
 * AppVersionRepository from their providers and builds a new view model through newInstance. The
 * create overloads accept either Dagger or javax.inject providers, and the latter are wrapped with
 * Providers.asDaggerProvider.
 */
package tv.velnelin.live.appupdate.ui.vm;

import android.app.Application;

import dagger.internal.Provider;
import dagger.internal.Providers;

import tv.velnelin.live.home.repo.AppVersionRepository;

public final class AppVersionViewModel_Factory implements Provider {

    private final Provider applicationProvider;

    private final Provider mRepoProvider;

    public AppVersionViewModel_Factory(Provider applicationProvider,
                                       Provider mRepoProvider) {
        this.applicationProvider = applicationProvider;
        this.mRepoProvider = mRepoProvider;
    }

    @Override
    public AppVersionViewModel get() {
        // The raw Provider fields return Object, so these casts rely on the providers having been
        // built for these types. A mismatch shows up here as a ClassCastException.
        return newInstance((Application) applicationProvider.get(), (AppVersionRepository) mRepoProvider.get());
    }

    public static AppVersionViewModel_Factory create(Provider applicationProvider,
            Provider mRepoProvider) {
        return new AppVersionViewModel_Factory(applicationProvider, mRepoProvider);
    }

    public static AppVersionViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<AppVersionRepository> mRepoProvider) {
        return new AppVersionViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mRepoProvider));
    }

    public static AppVersionViewModel newInstance(Application application,
            AppVersionRepository mRepo) {
        return new AppVersionViewModel(application, mRepo);
    }
}

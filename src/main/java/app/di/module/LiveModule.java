/*
 * Dagger module that hands the live feature's lifecycle implementation out as its interface and
 * turns each live-room API interface into a client built from the shared Retrofit instance. Every
 * provider here is @Singleton, so within the component that includes this module each binding is
 * built once and the same object goes to all dependents. Retrofit itself is not created here; the
 * graph must provide it, or Dagger fails the build.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.base.app.ApplicationLifecycle;
import tv.velnelin.live.live.ApplicationLifecycleImpl;
import tv.velnelin.live.live.net.AnchorPKApiService;
import tv.velnelin.live.live.net.AnchorRtcApiService;
import tv.velnelin.live.live.net.AnchorWishApiService;
import tv.velnelin.live.live.net.AudienceRtcApiService;
import tv.velnelin.live.live.net.GiftApiService;
import tv.velnelin.live.live.net.HostOnboardingApiService;
import tv.velnelin.live.live.net.LiveChatApiService;
import tv.velnelin.live.live.net.LiveHotApiService;
import tv.velnelin.live.live.net.LiveOnlineUserApiService;
import tv.velnelin.live.live.net.LivePayApiService;
import tv.velnelin.live.live.net.LivePullApiService;
import tv.velnelin.live.live.net.LivePushApiService;

/**
 * The live module's bindings: its ApplicationLifecycle and the live-room API services.
 */
public final class LiveModule {
    /**
     * Returns the injected implementation unchanged, so anyone asking for ApplicationLifecycle
     * gets the same ApplicationLifecycleImpl object; Dagger must be able to build that
     * implementation itself.
     */
    @Provides
    @Singleton
    public final ApplicationLifecycle provideLiveApplicationLifecycle(ApplicationLifecycleImpl impl) {
        return impl;
    }

    /**
     * Retrofit.create returns a proxy whose calls are built from the interface's annotations;
     * scoping it here keeps one proxy per service for the component.
     */
    @Provides
    @Singleton
    public final GiftApiService provideGiftApiService(Retrofit retrofit) {
        return retrofit.create(GiftApiService.class);
    }

    @Provides
    @Singleton
    public final HostOnboardingApiService provideHostOnboardingApiService(Retrofit retrofit) {
        return retrofit.create(HostOnboardingApiService.class);
    }

    @Provides
    @Singleton
    public final LiveChatApiService provideLiveChatApiService(Retrofit retrofit) {
        return retrofit.create(LiveChatApiService.class);
    }

    @Provides
    @Singleton
    public final LiveHotApiService provideLiveHotApiService(Retrofit retrofit) {
        return retrofit.create(LiveHotApiService.class);
    }

    @Provides
    @Singleton
    public final LiveOnlineUserApiService provideLiveOnlineUserApiService(Retrofit retrofit) {
        return retrofit.create(LiveOnlineUserApiService.class);
    }

    @Provides
    @Singleton
    public final LivePayApiService provideLivePayApiService(Retrofit retrofit) {
        return retrofit.create(LivePayApiService.class);
    }

    @Provides
    @Singleton
    public final LivePullApiService provideLivePullApiService(Retrofit retrofit) {
        return retrofit.create(LivePullApiService.class);
    }

    @Provides
    @Singleton
    public final LivePushApiService provideLivePushApiService(Retrofit retrofit) {
        return retrofit.create(LivePushApiService.class);
    }

    @Provides
    @Singleton
    public final AnchorPKApiService provideAnchorPKApiService(Retrofit retrofit) {
        return retrofit.create(AnchorPKApiService.class);
    }

    @Provides
    @Singleton
    public final AnchorRtcApiService provideAnchorRtcApiService(Retrofit retrofit) {
        return retrofit.create(AnchorRtcApiService.class);
    }

    @Provides
    @Singleton
    public final AnchorWishApiService provideAnchorWishApiService(Retrofit retrofit) {
        return retrofit.create(AnchorWishApiService.class);
    }

    /**
     * The providers all follow one pattern; a new live API needs its own method with its own
     * return type, since Dagger rejects two bindings for one type.
     */
    @Provides
    @Singleton
    public final AudienceRtcApiService provideAudienceRtcApiService(Retrofit retrofit) {
        return retrofit.create(AudienceRtcApiService.class);
    }
}

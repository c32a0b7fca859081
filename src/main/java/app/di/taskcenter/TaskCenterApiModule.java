/*
 * Dagger provider whose only method has the injected Retrofit instance create the
 * TaskCenterApiService implementation, so one scoped instance is shared by all users.
 */
package app.di.taskcenter;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.activity.net.TaskCenterApiService;

public final class TaskCenterApiModule {
    @Singleton
    @Provides
    public final TaskCenterApiService provideTaskCenterApiService(
            Retrofit retrofit
    ) {
        return (TaskCenterApiService)retrofit.create(TaskCenterApiService.class);
    }
}

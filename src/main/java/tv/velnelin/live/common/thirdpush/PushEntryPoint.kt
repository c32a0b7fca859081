package tv.velnelin.live.common.thirdpush

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The entry point through which the common module's start-up reaches the application component for
 * the push API (ApplicationLifecycleImpl.initFirebaseMessaging); the component itself is then read.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PushEntryPoint

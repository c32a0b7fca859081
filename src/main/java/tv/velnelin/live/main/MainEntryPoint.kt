package tv.velnelin.live.main

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tv.velnelin.live.main.net.GoogleInstallReferrerApiService

/**
 * What the splash reads from the application component outside injection: the install-referrer
 * API, which it hands to InstallReferrerManager.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MainEntryPoint {
    fun googleInstallReferrerApiService(): GoogleInstallReferrerApiService
}

package tv.velnelin.live.live.repo

class HostOnboardingReposition {

    suspend fun getOrganization(token: String?, type: Int) {}

    suspend fun joinOrganization(
        type: Int,
        code: String?,
        name: String?
    ) {
    }
}

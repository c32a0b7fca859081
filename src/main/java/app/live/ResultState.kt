package app.live

import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.bean.UserProfile

/** 结果状态类 */
class ResultState(
    /** 是否正在加载 */
    val loading: Boolean,
    /** 异常信息 */
    val error: Throwable?,
    /** 数据 */
    val data: Any?,
    /** 当前状态 */
    val status: Status
) {

    /**
     * Builds an idle, non-loading result with no error that carries the profile as its data.
     */
    constructor(profile: UserProfile) : this(false, null, profile, Status.IDLE)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact ResultState instances compare equal, so an instance of a subclass never
        // equals one of this class.
        if (javaClass != other?.javaClass) return false
        other as ResultState
        return loading == other.loading &&
            error == other.error &&
            data == other.data &&
            status == other.status
    }

    /**
     * Mixes the same four fields that equals compares, so equal states hash alike; a null error or
     * data counts as 0.
     */
    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResultState(isloading=$loading,data=$data, throwable=$error,status=$status)"
    }

    companion object
}

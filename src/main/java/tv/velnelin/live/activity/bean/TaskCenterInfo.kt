/*
 * Holds the task center reply: an optional list of tasks, each with its missions and rewards, plus
 * an optional membership prompt with its link.
 */
package tv.velnelin.live.activity.bean

data class TaskCenterInfo constructor(
    val tasks: List<Task>?,
    val vipPage: VipPage?
) {
    /**
     * status and endTime are var, so a parsed Task can be updated in place.
     */
    data class Task(
        val groupType: Int, //分组类型
        var status: Int, //任务状态
        val subMissions: List<SubTaskInfo>,
        val name: String, //任务名
        val rewardsTitle: String, //奖励名
        var endTime: Long, //结束时间
        val rewards: List<SubTaskInfo.Rewards>?, //奖励信息
    )

    data class VipPage(
        val title: String, // 入会文案
        val link: String?, // 跳转链接
    )
}

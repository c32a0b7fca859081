package tv.velnelin.live.live.ui.vm

// The coroutine bodies GiftTaskViewModel launches; each hands over to its *Request extension.

internal suspend fun performGetGiftTaskConfigInfo(model: GiftTaskViewModel, roomId: Int) =
    model.getGiftTaskConfigInfoRequest(roomId)

internal suspend fun performGetGiftTaskList(model: GiftTaskViewModel, page: Int, `is`: Boolean) =
    model.getGiftTaskListRequest(page, `is`)

/** editGiftTask(name, giftId, taskId): no task id creates a task, otherwise it is updated. */
internal suspend fun performEditGiftTask(status: Int?, model: GiftTaskViewModel, taskId: String, roomId: Int) =
    model.editGiftTaskRequest(status, taskId, roomId)

internal suspend fun performDeleteGiftTask(model: GiftTaskViewModel, taskId: Int) =
    model.deleteGiftTaskRequest(taskId)

internal suspend fun performDisplayGiftTaskList(model: GiftTaskViewModel, displayList: Boolean) =
    model.displayGiftTaskListRequest(displayList)

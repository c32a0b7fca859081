package tv.velnelin.live.activity.ui.fragment

/** Row of the task center list shown with the live_task_center_entity_layout item. */
class TaskCenterEntity

/** Row of a nested (inner) task center list. */
class TaskCenterNestedEntity

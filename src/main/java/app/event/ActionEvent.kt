package app.event

/**
 * 事件
 */
data class ActionEvent(val action: Int, val data: Any?)

package app.live

/**
 * 结果状态类
 *
 * Same type as [tv.velnelin.live.common.ResultState], which holds the fields, the Status enum and
 * the builders. Callers now import that class directly; this name is kept for any that still use
 * the app.live one.
 */
typealias ResultState<T> = tv.velnelin.live.common.ResultState<T>

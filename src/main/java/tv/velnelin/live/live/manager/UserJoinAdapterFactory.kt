/*
 * Each invoke builds a fresh adapter, and the object holds no state.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.live.ui.adapter.UserJoinAdapter

// 延迟创建观众加入列表的适配器。
internal object UserJoinAdapterFactory : () -> UserJoinAdapter {
    override fun invoke(): UserJoinAdapter = UserJoinAdapter()
}

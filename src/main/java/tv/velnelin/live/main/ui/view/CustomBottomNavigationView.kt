/*
 * A Material bottom navigation bar that shows a static icon on each tab and swaps in a Lottie
 * animation, played once, when a tab becomes selected. Setup runs in a main-thread coroutine: it
 * loads static icons from the skin or the app's drawables, then registers animation loads, then
 * selects the main tab. Taps go through the wrapped item-selected listener, which updates icons,
 * records lastSelectedItemId and turns repeat taps on registered tabs into refresh callbacks.
 * Registered tabs can swap in one shared refresh icon and back, tracked per tab in
 * isShowingRefreshStaticIconMap. All maps and sets are keyed by menu item id.
 */
package tv.velnelin.live.main.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.velnelin.live.base.ktx.consumeWindowInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.common.skin.SkinManager

/**
 * 自定义底部导航视图
 * 支持 Lottie 动画图标
 */
class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    /**
     * Badge offsets are in dp and are converted to pixels in addBadge.
     */
    companion object {
        private const val BADGE_HORIZONTAL_OFFSET = 7f
        private const val BADGE_VERTICAL_OFFSET = 5f

        /** Static forms of loadLottieAnimation's failure listeners (ErrorResultListener): the static icon comes back. */
        @JvmStatic fun restoreStaticIconOnError(v: CustomBottomNavigationView, itemId: Int, error: Throwable) {
            // Restores the stored static icon on the main dispatcher. If no static icon was stored
            // for itemId, the map lookup yields null and the icon is cleared.
            v.viewScope.launch(Dispatchers.Main) { v.menu.findItem(itemId)?.icon = v.staticIcons[itemId] }
        }
        @JvmStatic fun handleCompositionError(v: CustomBottomNavigationView, itemId: Int, error: Throwable) =
            restoreStaticIconOnError(v, itemId, error)

        /** Static forms of loadLottieAnimation's success listeners (CompositionResultListener): asset and skin-file branch. */
        @JvmStatic fun applyCompositionSuccess(d: LottieDrawable, v: CustomBottomNavigationView, itemId: Int, composition: LottieComposition) {
            // Stores the composition and the drawable on the calling thread. Only the icon refresh
            // is posted to Main, and only when the item is currently selected.
            d.composition = composition
            v.lottieDrawables[itemId] = d
            if (itemId == v.selectedItemId) v.viewScope.launch(Dispatchers.Main) { v.updateIcons(itemId) }
        }
        /**
         * Unlike applyCompositionSuccess, this does every step inside the Main coroutine, so the
         * drawable map is written on the main thread.
         */
        @JvmStatic fun launchCompositionSuccess(d: LottieDrawable, v: CustomBottomNavigationView, itemId: Int, composition: LottieComposition) {
            v.viewScope.launch(Dispatchers.Main) {
                d.composition = composition
                v.lottieDrawables[itemId] = d
                if (itemId == v.selectedItemId) v.updateIcons(itemId)
            }
        }
    }
    
    // 定义导航项
    private val navigationItems = listOf(
        NavigationItem(R.id.tab_main, "home.json", R.drawable.icon_home_normal2, "icon_home_normal2"),
        NavigationItem(R.id.tab_live, "explore.json", R.drawable.icon_explore_normal2, "icon_explore_normal2"),
        NavigationItem(R.id.tab_center_placeholder, null, 0, null),
        NavigationItem(R.id.tab_message, "chat.json", R.drawable.icon_chat_normal2, "icon_chat_normal2"),
        NavigationItem(R.id.tab_me, "mine.json", R.drawable.icon_mine_normal2, "icon_mine_normal2")
    )

    // 用于存储 LottieDrawable 的 Map
    private val lottieDrawables = mutableMapOf<Int, LottieDrawable>()

    /**
     * Its keys decide which tabs updateIcons touches. The centre placeholder never gets an entry.
     */
    private val staticIcons = mutableMapOf<Int, Drawable>()

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched here.
     */
    private val viewScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 需要触发刷新动画的 itemIds
    private val triggerRefreshItemIds = mutableSetOf<Int>()
    /**
     * Written only by the wrapped selection listener, and only for non-placeholder tabs. It stays
     * null until the first such selection passes through that listener.
     */
    var lastSelectedItemId: Int? = null
        private set
    private var triggerRefreshListener: ((Int) -> Unit)? = null

    // 刷新图标
    private var refreshStaticIcon: Drawable? = null
    
    // item selection interceptor
    private var interceptor: ((Int) -> Boolean)? = null

    // 当前是否正在显示刷新图标
    private val isShowingRefreshStaticIconMap = mutableMapOf<Int, Boolean>()


    /**
     * setupNavigation runs last, so padding, tint and label settings are already in place when its
     * coroutine starts.
     */
    init {
        // API 34 及以上清除默认内边距
        if (Build.VERSION.SDK_INT >= 34) {
            setPadding(0, 0, 0, 0)
        }
        
        // 初始化视图设置
        consumeWindowInsets()
        
        // A null tint list makes the skin and Lottie drawables draw in their own colours.
        itemIconTintList = null // 禁用颜色着色，显示原始图标颜色
        labelVisibilityMode = LABEL_VISIBILITY_UNLABELED
        
        setupNavigation()
    }

    /**
     * 设置带 Lottie 动画的导航
     */
    private fun setupNavigation() {
        labelVisibilityMode = LABEL_VISIBILITY_UNLABELED
        
        // The steps run in order because both loaders suspend. Static icons exist before any
        // animation failure listener tries to restore them.
        viewScope.launch {
            loadSkinIcons()
            loadLottieAnimations()
            // Animations finish loading asynchronously, so this first updateIcons may find no
            // drawable for the main tab yet. The load listeners then call updateIcons again when
            // the selected item's composition arrives.
            selectedItemId = R.id.tab_main
            updateIcons(selectedItemId)
        }
    }

    private suspend fun loadSkinIcons() {
        navigationItems.forEach { item ->
            if (item.id == R.id.tab_center_placeholder) return@forEach

            // Every non-placeholder entry in navigationItems has a non-null skinIconName, which
            // the !! relies on.
            var drawable = SkinManager.getSkinDrawableSuspend(context, item.skinIconName!!)
            if (drawable == null) {
                // Falls back to the bundled drawable when the skin has no icon of that name.
                drawable = ContextCompat.getDrawable(context, item.defaultDrawableResId)
            }
            drawable?.let {
                staticIcons[item.id] = it
                menu.findItem(item.id)?.icon = it
            }
        }

//        添加刷新图标
        val x = SkinManager.getSkinDrawableSuspend(context, "icon_refresh")
        // The refresh icon follows the same rule: the skin version first, then the bundled one.
        refreshStaticIcon = x ?: ContextCompat.getDrawable(context, R.drawable.icon_refresh)

    }

    /**
     * 加载所有Lottie动画
     */
    private suspend fun loadLottieAnimations() {
        // Only the skin file lookup is awaited here. The Lottie tasks load in the background, so
        // this returns before the compositions are ready.
        withContext(Dispatchers.IO) {
            navigationItems.forEach { item ->
                if (item.id == R.id.tab_center_placeholder) return@forEach

                item.animationFile?.let { animFile ->
                    loadLottieAnimation(item.id, animFile)
                }
            }
        }
    }

    /**
     * 加载单个Lottie动画
     */
    private suspend fun loadLottieAnimation(itemId: Int, animationFile: String) {
        val lottieDrawable = LottieDrawable().apply {
            // repeatCount 0 plays the animation once and leaves it on its last frame.
            repeatCount = 0 // 只播放一次
        }
        
        // 优先使用皮肤中的动画文件
        val lottieFile = SkinManager.getSkinFileSuspend(context, animationFile)
        if (lottieFile != null) {
            // The cache key is built from the skin file path, so a different skin file gets its
            // own cache entry.
            LottieCompositionFactory.fromJsonInputStream(
                FileInputStream(lottieFile),
                "file_$lottieFile"
            ).addListener { composition ->
                // 在主线程设置动画，并使用 itemId 缓存动画
                viewScope.launch(Dispatchers.Main) {
                    lottieDrawable.composition = composition
                    lottieDrawables[itemId] = lottieDrawable
                    if (itemId == selectedItemId) {
                        updateIcons(itemId)
                    }
                }

            }.addFailureListener { error ->
                // 动画加载失败时切换到静态图标
                viewScope.launch(Dispatchers.Main) {
                    // On a failed load the tab keeps its static icon, and lottieDrawables gets no
                    // entry for it.
                    menu.findItem(itemId)?.icon = staticIcons[itemId]
                }
            }
        } else {
            // 创建Lottie任务
            LottieCompositionFactory.fromAsset(
                context,
                animationFile
            ).addListener { composition ->
                // 动画加载成功
                lottieDrawable.composition = composition
                lottieDrawables[itemId] = lottieDrawable

                // 如果是当前选中的项，立即显示动画
                if (itemId == selectedItemId) {
                    viewScope.launch(Dispatchers.Main) {
                        updateIcons(itemId)
                    }
                }
            }.addFailureListener { error ->
                // 动画加载失败时切换到静态图标
                viewScope.launch(Dispatchers.Main) {
                    menu.findItem(itemId)?.icon = staticIcons[itemId]
                }

            }
        }
    }

    /**
     * 更新图标状态
     */
    private fun updateIcons(selectedId: Int) {
        // 更新所有导航项
        staticIcons.keys.forEach { itemId ->
            
            menu.findItem(itemId)?.let { menuItem ->
                if (itemId == selectedId) {

                    // A selected tab whose animation has not loaded yet keeps whatever icon it
                    // already has.
                    val lottieDrawable = lottieDrawables[itemId]
                    lottieDrawable?.let { drawable ->
                        menuItem.icon = drawable
                        drawable.playAnimation()
                    }
                } else {
                    // 非选中状态显示静态图标
                    menuItem.icon = staticIcons[itemId]

                    // 停止动画
                    lottieDrawables[itemId]?.stop()
                }
            }
        
            // Any selection change clears the refresh-icon flag for every tab, because the icons
            // were just replaced.
            isShowingRefreshStaticIconMap[itemId] = false

        }

    }

    fun updateIconsNormalColor(itemId: Int) {
    }

    /**
     * 添加角标
     */
    fun addBadge(itemId: Int, count: Int, color: Int) {
        // Reuses the tab's existing badge if there is one, so repeated calls update it in place.
        val badge = getOrCreateBadge(itemId)
        badge.number = count
        // A count of zero or below hides the badge but still stores the number.
        badge.isVisible = count > 0
        badge.backgroundColor = color
        // For example, 7 dp on a screen with density 3 becomes 21 px.
        badge.horizontalOffset = dipToPx(BADGE_HORIZONTAL_OFFSET).toInt()
        badge.verticalOffset = dipToPx(BADGE_VERTICAL_OFFSET).toInt()
    }

    /**
     * 添加需要触发刷新动画的 itemId，只有在需要触发刷新动画的 itemId 才会触发刷新动画
     */
    fun addTriggerRefreshItemId(itemId: Int) {
        triggerRefreshItemIds.add(itemId)
        // A newly registered tab starts in the normal-icon state.
        isShowingRefreshStaticIconMap[itemId] = false
    }

    /**
     * 移除需要触发刷新动画的 itemId
     */
    fun removeTriggerRefreshItemId(itemId: Int) {
        triggerRefreshItemIds.remove(itemId)

        // 如果当前显示的是刷新静态图标，尝试恢复为普通图标
        if (isShowingRefreshStaticIconMap[itemId] == true) {
            showNormalIcon(itemId)
        }

        // 移除刷新图标的显示状态
        isShowingRefreshStaticIconMap.remove(itemId)
    }

    /**
     * 设置需要触发刷新动画的 itemIds 集合
     * 会自动移除那些不在传入集合中的现有 id
     */
    fun setTriggerRefreshItemIds(itemIds: Set<Int>) {
        // 找出需要从集合中移除的 id（先复制再遍历，避免在迭代时修改原集合）
        val toRemove = triggerRefreshItemIds.filterNot { itemIds.contains(it) }

        // Icons are restored before the set is cleared, because showNormalIcon does nothing for
        // ids that are not in triggerRefreshItemIds.
        toRemove.forEach { id ->
            // 如果当前显示的是刷新静态图标，先恢复为普通图标
            if (isShowingRefreshStaticIconMap[id] == true) {
                showNormalIcon(id)
            }
        }

        // 使用新的集合替换集合中的内容
        triggerRefreshItemIds.clear()
        triggerRefreshItemIds.addAll(itemIds)

        // 为集合中的 id 初始化状态映射
        itemIds.forEach { id -> isShowingRefreshStaticIconMap[id] = false }
    }

    /**
     * Does nothing unless the tab is registered and is currently showing the refresh icon.
     */
    fun showNormalIcon(itemId: Int) {

        if (!triggerRefreshItemIds.contains(itemId) || isShowingRefreshStaticIconMap[itemId] != true) {
            return
        }

        // A tab that is not selected gets its static icon back. The selected tab gets its
        // animation drawable at its final frame (progress 1f), so the end state shows without
        // replaying, or its static icon if no animation exists.
        menu.findItem(itemId)?.let { menuItem ->
            if (lastSelectedItemId == null || lastSelectedItemId != itemId) {
                // A tab that is not selected goes back to its static icon, which must exist here.
                menuItem.icon = staticIcons[itemId]!!
            } else {
                (lottieDrawables[itemId]?.also {
                    it.progress = 1f
                } ?: staticIcons[itemId])?.let {
                    menuItem.icon = it
                }
            }
            isShowingRefreshStaticIconMap[itemId] = false
        }


    }

    fun showRefreshStaticIcon(itemId: Int) {

        // Without a loaded refresh icon there is nothing to show.
        val refreshIcon = refreshStaticIcon ?: return

        if (!triggerRefreshItemIds.contains(itemId) || isShowingRefreshStaticIconMap[itemId] == true) {
            return
        }

        // Only the tab recorded as currently selected can show the refresh icon.
        if (lastSelectedItemId == null || lastSelectedItemId != itemId) {
            return
        }

        // 找到目标 menuItem
        val menuItem = menu.findItem(itemId) ?: return

        // 停止动画并显示刷新图标
        lottieDrawables[itemId]?.stop()
        // The flag is set before the icon swap, which lets showNormalIcon and updateIcons undo it
        // later.
        isShowingRefreshStaticIconMap[itemId] = true
        menuItem.icon = refreshIcon

    }

    /**
     * 设置选项选择拦截器
     */
    fun setInterceptor(interceptor: (Int) -> Boolean) {
        this.interceptor = interceptor
    }

    /**
     * 设置选项选择监听器
     */
    fun setOnItemSelectedListener(listener: (MenuItem) -> Boolean) {
        // The checks run in order: repeat tap, then the interceptor, then the icon update, then
        // the external listener. For example, tapping the selected tab_live again fires the
        // refresh listener if tab_live is registered, and returns false without calling the
        // external listener.
        super.setOnItemSelectedListener { item ->
            val itemId = item.itemId
            
            // 处理同一个tab被重复点击的情况
            if (lastSelectedItemId != null && itemId == lastSelectedItemId) {
                // 如果是需要刷新的tab，触发刷新
                if (triggerRefreshItemIds.contains(itemId)) {
                    triggerRefreshListener?.invoke(itemId)
                }
                // 重复点击不再传递给外部监听器
                return@setOnItemSelectedListener false
            }
            
            // 外部拦截器返回 true 时拦截本次点击
            if (interceptor?.invoke(itemId) == true) {
                // Returning false tells BottomNavigationView not to select the item, so icons and
                // lastSelectedItemId stay unchanged.
                return@setOnItemSelectedListener false
            }
            
            // 更新图标并记录新的选中项
            if (itemId != R.id.tab_center_placeholder) {
                updateIcons(itemId)
                lastSelectedItemId = itemId
            }
            
            return@setOnItemSelectedListener listener(item)
        }
    }

    /**
     * 设置需要触发刷新动画的监听器
     */
    fun setTriggerRefreshListener(listener: (Int) -> Unit) {
        triggerRefreshListener = listener
    }

    /**
     * 获取指定 ID 的 item 视图
     */
    fun getItemView(itemId: Int): View? {
        // Searches the first child's children and relies on each tab view's id matching its menu
        // item id. It returns null if that child is not a ViewGroup or if no view matches.
        val tabs = (getChildAt(0) as? ViewGroup) ?: return null
        for (i in 0 until tabs.childCount) {
            val v = tabs.getChildAt(i)
            if (v.id == itemId) return v
        }
        return null
    }
}

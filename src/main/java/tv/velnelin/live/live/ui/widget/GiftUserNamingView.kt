/*
 * Shows a gift sender's name and avatar on one ViewSwitcher page and an owed-gift count on the
 * other, and alternates between them when both are present. setData chooses a DisplayMode from
 * which inputs are non-empty, fills the pages and sets displayedChild. Only BOTH_WITH_SWITCH
 * starts a self-reposting main-thread Runnable that toggles the pages every 2000 ms.
 * switchRunnable marks a running loop: start does nothing while it is set, stop removes and clears
 * it, and attach/detach restart or stop the loop according to currentMode.
 */
package tv.velnelin.live.live.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher

import coil.load

import tv.velnelin.live.live.databinding.ViewGiftUserNamingBinding

import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show

/**
 * 赠送人员
 *     显示模式：
 *     USER_INFO_ONLY - 仅显示用户信息（有用户信息，无欠费）
 *     OWE_COUNT_ONLY - 仅显示欠费信息（无用户信息，有欠费）
 *     BOTH_WITH_SWITCH - 两者都有，自动切换
 */
class GiftUserNamingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewSwitcher(context, attrs) {

    private val binding: ViewGiftUserNamingBinding

    /**
     * Non-null exactly while a switch loop is posted, so it guards against scheduling two loops at
     * once.
     */
    private var switchRunnable: Runnable? = null
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    enum class DisplayMode {
        USER_INFO_ONLY,
        OWE_COUNT_ONLY,
        BOTH_WITH_SWITCH
    }

    private var currentMode: DisplayMode = DisplayMode.USER_INFO_ONLY
    private var cachedUserName: String? = null
    private var cachedUserAvatar: String? = null
    private var cachedOweCount: String? = null

    init {
        binding = ViewGiftUserNamingBinding.inflate(LayoutInflater.from(context), this)
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.lav_translate_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.lav_translate_out)
    }

    private fun showUserInfo(userName: String?, userAvatar: String?) {
        show(binding.clUser)
        binding.tvUserName.text = userName ?: ""
        binding.ivUserAvatar.load(userAvatar) {
            placeholder(2131231591)
            error(2131231591)
        }
    }

    private fun startAutoSwitch() {
        if (switchRunnable != null) return

        switchRunnable = Runnable {
            // With two pages this toggles 0 to 1 and 1 back to 0, then reposts the same Runnable
            // for the next 2000 ms step.
            val nextChild = (displayedChild + 1) % 2
            displayedChild = nextChild
            switchRunnable?.let { handler.postDelayed(it, 2000) }
        }
        switchRunnable?.let { handler.postDelayed(it, 2000) }
    }

    private fun stopAutoSwitch() {
        switchRunnable?.let {
            handler.removeCallbacks(it)
            switchRunnable = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes switching after a detach/attach cycle, because onDetachedFromWindow stops the
        // loop.
        if (currentMode == DisplayMode.BOTH_WITH_SWITCH && switchRunnable == null) {
            startAutoSwitch()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoSwitch()
    }

    /**
     * 设置数据并自动选择显示模式
     * @param userName 用户名
     * @param userAvatar 用户头像
     * @param oweCount 欠费数量
     */
    fun setData(
        userName: String? = null, userAvatar: String? = null, oweCount: String? = null
    ) {
        // A non-empty name or avatar alone counts as user info. For example, setData(userName =
        // "a", oweCount = "3") yields BOTH_WITH_SWITCH.
        val hasUserInfo = !userName.isNullOrEmpty() || !userAvatar.isNullOrEmpty()
        val hasOweInfo = !oweCount.isNullOrEmpty()

        // If all three inputs are null or empty, the method returns before touching any state, so
        // the previous display stays as it was.
        val newMode = when {
            hasUserInfo && hasOweInfo -> DisplayMode.BOTH_WITH_SWITCH
            hasUserInfo -> DisplayMode.USER_INFO_ONLY
            hasOweInfo -> DisplayMode.OWE_COUNT_ONLY
            else -> return
        }

        currentMode = newMode
        cachedUserName = userName
        cachedUserAvatar = userAvatar
        cachedOweCount = oweCount

        // Any running loop is stopped first, so a mode change never leaves the old switching
        // active. BOTH_WITH_SWITCH then starts a fresh loop.
        stopAutoSwitch()

        when (newMode) {
            DisplayMode.USER_INFO_ONLY -> {
                // 用户信息展示第0页
                hide(binding.tvOweGiftCount) // 隐藏欠费数量
                showUserInfo(userName, userAvatar)
                displayedChild = 0
            }

            DisplayMode.OWE_COUNT_ONLY -> {
                // 欠费信息在第1页展示
                hide(binding.clUser) // 隐藏用户信息
                show(binding.tvOweGiftCount) // 显示第1页
                binding.tvOweGiftCount.text = oweCount
                displayedChild = 1
            }

            DisplayMode.BOTH_WITH_SWITCH -> {
                // 同时设置两个页面，从第0页开始
                showUserInfo(userName, userAvatar)
                show(binding.tvOweGiftCount)
                binding.tvOweGiftCount.text = oweCount
                displayedChild = 0
                // Starts on the user page; the first toggle to the owe count happens 2000 ms
                // later.
                startAutoSwitch()
            }
        }
    }
}

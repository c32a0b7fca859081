/*
 * Shared base for the login and registration fragments. onViewCreated sets up ScrollView
 * scrolling, then calls the subclass's setupObservers and restoreFormData in that order.
 * onDestroyView calls saveFormData after the superclass, so form state is saved and restored
 * around each view lifetime. Country picking goes through a launcher registered when the fragment
 * is constructed, and a parsed result is passed to takeCountryInfoCallback. The validators check
 * only the length and characters of a phone number, password and code.
 */
package tv.velnelin.live.login.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.sahooz.library.countrypicker.PickActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.sahooz.library.countrypicker.Country

/**
 * 登录/注册Fragment基类（抽象类）
 * 提供国家代码选择、键盘处理、表单校验等公用功能
 */
abstract class BaseLoginFragment : Fragment() {

    private var isDataLoaded = false
    /**
     * Registered as a field initializer, so it runs during construction, before the fragment is
     * created, which registerForActivityResult requires.
     */
    val mTakeCountryInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        // 处理国家选择结果
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            // With no result intent or no "country" extra, null is passed to Country.fromJson;
            // only a non-null Country is forwarded.
            val code = Country.fromJson(data?.getStringExtra("country"))
            if (code != null) {
                takeCountryInfoCallback(code)
            }
        }
    }

    /**
     * 获取Fragment标识
     */
    abstract fun getFragmentTag(): String

    /**
     * 清理资源
     */
    open fun onCleanupResources() {
        // 默认实现为空，子类根据需要重写
    }

    /**
     * 验证表单数据
     */
    abstract fun validateForm(): Boolean

    /**
     * 保存表单数据
     */
    abstract fun saveFormData()

    /**
     * 恢复表单数据
     */
    abstract fun restoreFormData()

    /**
     * 设置观察者
     */
    abstract fun setupObservers()

    /**
     * 销毁视图
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // 保存表单数据
        saveFormData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置键盘处理
        setupKeyboardHandling(view)

        // 设置观察者
        setupObservers()

        // 恢复表单数据
        restoreFormData()

        isDataLoaded = true
    }

    /**
     * 启动国家选择活动
     */
    fun launchCountryPickActivity() {
        // Returns early when the fragment is not attached, because requireActivity below would
        // throw.
        if (activity == null) return

        val intent = Intent(requireActivity(), PickActivity::class.java)
        mTakeCountryInfoLauncher.launch(intent)
    }

    /**
     * 清理Fragment资源
     */
    private fun cleanupFragmentResources() {
        onCleanupResources()

        // 清理其他资源
        cleanupOtherResources()
    }

    /**
     * 清理其他资源
     */
    private fun cleanupOtherResources() {
    }

    /**
     * 设置键盘处理
     */
    private fun setupKeyboardHandling(view: View) {
        // 确保根布局能够正确处理键盘显示
        if (view is ScrollView) {
            // These settings apply only when the root view itself is a ScrollView; other root
            // views are left unchanged.
            view.isSmoothScrollingEnabled = true
            view.isScrollbarFadingEnabled = true
        }
    }

    /**
     * 处理国家选择结果
     */
    open fun takeCountryInfoCallback(country: Country) {
        // 子类重写处理国家选择结果
    }

    /**
     * 验证手机号
     */
    fun isValidPhone(phone: String?): Boolean {
        // Null or empty input fails; any other text passes, with no check of format or length.
        val str = phone ?: return false
        return str.isNotEmpty()
    }

    /**
     * 验证密码
     */
    fun isValidPassword(password: String?): Boolean {
        val str = password ?: return false
        if (str.isEmpty()) {
            return false
        }
        val length = str.length
        // Accepts 8 to 16 characters: lengths 8 and 16 pass, while 7 and 17 fail.
        return 8 <= length && length < 17

    }

    /**
     * 验证验证码
     */
    fun isValidCode(code: String?): Boolean {
        val str = code ?: return false
        // The code must be exactly four characters, each a digit: "0427" passes, while "427" and
        // "04a7" fail. Character.isDigit also accepts non-ASCII Unicode digits.
        if (str.length != 4) {
            return false
        }
        for (i in 0 until str.length) {
            if (!Character.isDigit(str[i])) {
                return false
            }
        }
        return true
    }

}

/*
 * Edits the user's display name and saves it through PersonInfoViewModel. initView fills the input
 * from userName, so userName must be set before initView runs. A TextWatcher trims the input to 16
 * characters and mirrors the length into subtitleText. The save click sends only nonempty text.
 * The result comes back on the view model's followList as a status and message pair, and the
 * screen closes with RESULT_OK on status 0.
 */
package tv.velnelin.live.me.ui.activity

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityPersonEditNameBinding
import tv.velnelin.live.me.ui.vm.PersonInfoViewModel

@AndroidEntryPoint
class PersonEditNameActivity : Hilt_PersonEditNameActivity<MeActivityPersonEditNameBinding, PersonInfoViewModel>() {

    companion object {

        @JvmStatic
        fun onBackClick(activity: PersonEditNameActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onSaveNameClick(activity: PersonEditNameActivity, view: View) {
            val name = activity.mViewBinding.searchInput.text.toString()
            // Only an empty name is stopped here. Whitespace-only text is still sent, and the
            // length cap comes from the watcher.
            if (name.isNotEmpty()) {
                activity.mViewModel.updateUserProfile(name = name)
            }
        }

        @JvmStatic
        fun onClearNameClick(activity: PersonEditNameActivity, view: View) {
            // setText also fires the TextWatcher, which writes the counter too. Both paths give 0.
            activity.mViewBinding.searchInput.setText("")
            activity.mViewBinding.subtitleText.setText("0")
        }

        /**
         * 根据状态栏高度设置顶部边距
         */
        @JvmStatic
        fun onApplyInsets(insetView: View, systemInsets: Insets): Any {
            // The cast needs the toolbar's parent to give margin-capable layout params, or it
            // throws ClassCastException.
            val layoutParams = insetView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemInsets.top
            insetView.layoutParams = layoutParams
            // Unit is returned only to satisfy the Any result type.
            return Unit
        }
    }

    /**
     * Upper limit on the name length, enforced by the TextWatcher in initView.
     */
    private val NAME_MAX_COUNT = 16

    @JvmField
    var userName: String? = null

    private fun onUpdateProfile(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            setResult(RESULT_OK)
            finish()
        } else if (pair.first == 0x804) {
            AlertDialog(this, getString(R.string.common_error), getString(R.string.example_userprofile_userattr_profile_name_length_error)).show()
        } else {
            Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    override val mViewModel: PersonInfoViewModel by viewModels()

    override val mViewBinding: MeActivityPersonEditNameBinding by viewbind()

    override fun setStatusBar() {
        mViewBinding.toolbar.applyInsets { insetView, systemInsets ->
            onApplyInsets(insetView, systemInsets)
        }
    }

    override fun initParam() {

    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { view -> onBackClick(this, view) }
        // Fills the field, puts the cursor at the end and shows the length. For example, a
        // 5-character name shows 5.
        userName?.let {
            mViewBinding.searchInput.setText(it)
            mViewBinding.searchInput.setSelection(it.length)
            mViewBinding.subtitleText.setText("${it.length}")
        }
        mViewBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // 用户输入的新值
                editable?.let { input ->
                    // 限制输入框的文本长度不能超过 NAME_MAX_COUNT
                    if (input.length > NAME_MAX_COUNT) {
                        // For example, pasting 20 characters keeps the first 16. setText then
                        // re-enters this watcher with 16 characters, takes the else branch and
                        // sets the counter again.
                        val newText = input.subSequence(0, NAME_MAX_COUNT)
                        mViewBinding.searchInput.setText(newText) // 设置输入框新值
                        // setText moves the cursor, so it is placed back at the end, at position
                        // 16.
                        Selection.setSelection(mViewBinding.searchInput.text, NAME_MAX_COUNT) // 光标移到末尾
                        mViewBinding.subtitleText.setText("${newText.length}")
                    } else {
                        mViewBinding.subtitleText.setText("${input.length}")
                    }

                }
            }
        })
        mViewBinding.icon.setOnClickListener { view -> onClearNameClick(this, view) }
        mViewBinding.titleText.setOnClickListener { view -> onSaveNameClick(this, view) }
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {
        // The update state is set before followList is observed. followList delivers the save
        // result pair to onUpdateProfile.
        mViewModel.updateProfileState(true)
        mViewModel.followList.observeData(this, ::onUpdateProfile)
    }
}

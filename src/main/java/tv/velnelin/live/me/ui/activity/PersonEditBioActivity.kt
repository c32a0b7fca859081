/*
 * Edits the user's bio in a text field capped at NAME_MAX_COUNT characters, with a live character
 * counter beside it. A value preset in userBio fills the field. Saving goes through the view
 * model's updateBio from the companion's onSaveClick or a tap on the title. onUpdateProfile reacts
 * to the observed result: on success it sets RESULT_OK and closes, and otherwise it shows a dialog
 * or a toast.
 */
package tv.velnelin.live.me.ui.activity

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityPersonEditBioBinding
import tv.velnelin.live.me.ui.vm.PersonInfoViewModel
import android.view.View

@AndroidEntryPoint
class PersonEditBioActivity : Hilt_PersonEditBioActivity<MeActivityPersonEditBioBinding, PersonInfoViewModel>() {

    companion object {
        /**
         * JvmStatic lets callers outside Kotlin invoke these as plain static methods that take the
         * activity.
         */
        @JvmStatic fun onBackClick(activity: PersonEditBioActivity, view: View) = activity.onBackPressed()
        @JvmStatic fun onSaveClick(activity: PersonEditBioActivity, view: View) = activity.mViewModel.updateBio(activity.mViewBinding.input.text.toString())
        private const val NAME_MAX_COUNT = 60
    }

    @JvmField
    var userBio: String? = null

    override val mViewBinding: MeActivityPersonEditBioBinding by viewbind()
    override val mViewModel: PersonInfoViewModel by viewModels()

    override fun setStatusBar() {
        mViewBinding.toolbar.applyInsets { insetView, insets ->
            val params = insetView.layoutParams as ViewGroup.MarginLayoutParams
            // Uses a top margin rather than padding, so the whole toolbar moves below the status
            // bar.
            params.topMargin = insets.top
            insetView.layoutParams = params
        }
    }

    override fun initParam() {
    }

    override fun initView() {
        // Copies the mutable field into a local value so the null check smart-casts and cannot
        // change before use.
        val userBio = this.userBio
        if (userBio != null) {
            mViewBinding.input.setText(userBio)
            // Places the cursor after the last character of the preset bio.
            mViewBinding.input.setSelection(userBio.length)
            mViewBinding.subtitleText.text = userBio.length.toString()
        }

        mViewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        mViewBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Calling setText here runs this watcher again. For example, pasting 75
                    // characters cuts the text to 60, puts the cursor at 60 and shows 60. The
                    // second pass then sees 60 characters, which takes the else branch and stops
                    // the loop.
                    if (it.length > NAME_MAX_COUNT) {
                        val newStr = it.subSequence(0, NAME_MAX_COUNT)
                        mViewBinding.input.setText(newStr)
                        Selection.setSelection(mViewBinding.input.text, NAME_MAX_COUNT)
                        mViewBinding.subtitleText.text = newStr.length.toString()
                    } else {
                        mViewBinding.subtitleText.text = it.length.toString()
                    }
                }
            }
        })

        // Tapping the title text also saves, in the same way as onSaveClick.
        mViewBinding.titleText.setOnClickListener {
            val bio = mViewBinding.input.text.toString()
            mViewModel.updateBio(bio)
        }
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {
        mViewModel.updateProfileState(true)
        // Each emission is a pair: a result code and a message shown when the code is not handled.
        observeData(mViewModel.followList, this, ::onUpdateProfile)
    }

    private fun onUpdateProfile(pair: Pair<Int, String>) {
        when (pair.first) {
            0 -> {
                Toast.makeText(this, getString(R.string.successful_update), Toast.LENGTH_SHORT).show()
                // RESULT_OK tells the calling screen that the bio was saved.
                setResult(RESULT_OK)
                finish()
            }
            // Code 2052 opens the agreement dialog instead of a toast, and the screen stays open.
            2052 -> {
                AlertDialog(this@PersonEditBioActivity, getString(R.string.common_update_agreement_title), getString(R.string.common_update_agreement)).show()
            }
            else -> {
                Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

}

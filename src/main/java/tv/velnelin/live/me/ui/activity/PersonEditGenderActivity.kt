/*
 * Lets the user pick one of two gender options and save it through PersonInfoViewModel. Clicks on
 * the two containers toggle a pair of icons, and at most one of them is selected at a time. The
 * save click turns the selection into a code (right icon 1, left icon 2, none 0) and sends only
 * nonzero codes. The view model's followList reports the outcome, and the screen closes with
 * RESULT_OK on status 0. cachedProfile preselects the icons from the stored gender.
 */
package tv.velnelin.live.me.ui.activity

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.common.bean.UserProfile
import tv.velnelin.live.me.databinding.MeActivityPersonEditGenderBinding
import tv.velnelin.live.me.ui.vm.PersonInfoViewModel

@AndroidEntryPoint
class PersonEditGenderActivity : Hilt_PersonEditGenderActivity<MeActivityPersonEditGenderBinding, PersonInfoViewModel>() {


    companion object {
        /**
         * The handlers are static and take the activity as an argument, so the lambdas in initView
         * just pass `this` through.
         */
        @JvmStatic
        fun onBackClick(activity: PersonEditGenderActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onFirstOptionClick(activity: PersonEditGenderActivity, view: View) {
            // Clearing the other icon first keeps at most one option selected. A second click on
            // the same option deselects it and leaves none.
            if (activity.mViewBinding.leftIcon.isSelected) {
                activity.mViewBinding.leftIcon.isSelected = false
            }
            activity.mViewBinding.rightIcon.isSelected = activity.mViewBinding.rightIcon.isSelected.not()
        }

        @JvmStatic
        fun onSecondOptionClick(activity: PersonEditGenderActivity, view: View) {
            if (activity.mViewBinding.rightIcon.isSelected) {
                activity.mViewBinding.rightIcon.isSelected = false
            }
            activity.mViewBinding.leftIcon.isSelected = activity.mViewBinding.leftIcon.isSelected.not()
        }

        @JvmStatic
        fun onSaveGenderClick(activity: PersonEditGenderActivity, view: View) {
            // The right icon is checked first. For example, with only leftIcon selected the code
            // is 2.
            activity.gender = when {
                activity.mViewBinding.rightIcon.isSelected -> 1
                activity.mViewBinding.leftIcon.isSelected -> 2
                else -> 0
            }
            // With nothing selected the code stays 0, no request is made and the screen stays
            // open.
            if (activity.gender > 0) {
                activity.mViewModel.updateUserProfile(name = null, gender = activity.gender)
            }
        }
    }


    var gender: Int = 0

    private fun onUpdateProfile(pair: Pair<Int, String>) {
        // Status 0 means success: the caller gets RESULT_OK and the screen closes. Any other
        // status shows the returned message and keeps the screen open.
        if (pair.first == 0) {
            setResult(RESULT_OK)
            finish()
        } else {
            Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNewProfile(profile: UserProfile) {
        // A gender outside 0 to 2 is still stored here but matches no branch, so the icons keep
        // their current state.
        gender = profile.gender
        when (profile.gender) {
            1 -> {
                mViewBinding.rightIcon.isSelected = true
                mViewBinding.leftIcon.isSelected = false
            }
            2 -> {
                mViewBinding.rightIcon.isSelected = false
                mViewBinding.leftIcon.isSelected = true
            }
            0 -> {
                mViewBinding.rightIcon.isSelected = false
                mViewBinding.leftIcon.isSelected = false
            }
        }
    }

    override val mViewModel: PersonInfoViewModel by viewModels()

    override val mViewBinding: MeActivityPersonEditGenderBinding by viewbind()

    override fun initParam() {

    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { view -> onBackClick(this, view) }
        // rightContainer drives the code-1 option and leftContainer the code-2 option. The title
        // text acts as the save button.
        mViewBinding.rightContainer.setOnClickListener { view -> onFirstOptionClick(this, view) }
        mViewBinding.leftContainer.setOnClickListener { view -> onSecondOptionClick(this, view) }
        mViewBinding.titleText.setOnClickListener { view -> onSaveGenderClick(this, view) }

    }

    override fun initData() {

    }

    override fun initViewModelObservable() {
        // The update state is set before the observers are attached. followList carries the save
        // result pair, and cachedProfile carries the stored profile.
        mViewModel.updateProfileState(true)
        mViewModel.followList.observeData(this, ::onUpdateProfile)
        mViewModel.cachedProfile.observeData(this, ::onNewProfile)
    }
}

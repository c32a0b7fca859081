/*
 * Shows a game recommendation bottom sheet built from the TimingChestInfo in the arguments, and
 * closes it after a five-second countdown. onCreate reads the parcel, and onViewCreated sizes the
 * sheet and binds the game. onStart starts the timer and onDestroyView cancels it. A tap on the
 * card needs a logged-in user; it then reports the click and asks the activity-scoped
 * GameViewModel to authenticate the game URL before dismissing. Without game info the sheet
 * dismisses itself at once.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import coil.load
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.TimingChestInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LivePopupGameRecommendBinding

class GameRecommendBottomDialogFragment : BaseBottomSheetDialogFragment() {

    private val mViewBinding: LivePopupGameRecommendBinding by viewbind()
    /**
     * Scoped to the activity, so the authentication request started here outlives this dialog's
     * dismissal.
     */
    internal val mViewModel: GameViewModel by activityViewModels()

    private var timer: CountDownTimer? = null
    private var timingChestInfo: TimingChestInfo? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 added the typed getParcelable overload, and older releases use the untyped one;
        // either yields null when arguments or the key are absent.
        timingChestInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(ARG_DATA, TimingChestInfo::class.java)
            } else {
                arguments?.getParcelable(ARG_DATA)
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops later ticks from writing to a binding whose view is gone.
        timer?.cancel()
        timer = null
        mViewBinding.frameLayout.clearAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background restarts the full five seconds;
        // startCountdown cancels any earlier timer first.
        startCountdown()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Grow the sheet and pad its bottom by the navigation bar height
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, insets ->

            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val params = view.layoutParams
            // At density 3, 238dp is 714px, and a 48px navigation bar makes the height 762px; the
            // matching bottom padding keeps the content above the bar.
            params.height = 238f.dipToPx().toInt() + navInsets.bottom
            view.layoutParams = params
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navInsets.bottom)
            insets
        }
        initView()
    }

    private fun initView() {
        val gameInfo = timingChestInfo?.gameInfo
        // Null here covers both missing arguments and a chest with no game.
        if (null == gameInfo) {
            dismiss()
            return
        }
        // An empty icon skips loading entirely, so the view keeps its current image.
        if (gameInfo.icon.isNotEmpty()) {
            mViewBinding.avatarImage.load(gameInfo.icon) {
                placeholder(2131232078)
                error(2131232078)
            }
        }

        mViewBinding.titleView.setText(R.string.str_game_recommended_left_title)
        mViewBinding.timeView.text = requireContext().getString(R.string.str_game_recommended_left_tips, gameInfo.name)
        mViewBinding.imageView.setOnClick {
            dismiss()
        }

        mViewBinding.frameLayout.setOnClick {
            if (null == activity || !isAdded)  return@setOnClick
            // When ensureLoggedIn returns true the tap ends here, without a report or
            // authentication.
            if (UserSession.ensureLoggedIn(activity, null)) return@setOnClick
            val halfScreenUrl = gameInfo.halfScreenUrl
            val gameId = gameInfo.id
            GameEventReporter.reportClick(gameId, "room_pop")
            mViewModel.gameUrlAuthentication(gameInfo.id,
                halfScreenUrl, gameInfo.partner, gameInfo, null, "room_pop")
            dismiss()
        }
    }

    private fun startCountdown() {
        timer?.cancel()
        // millisUntilFinished is cut down by integer division, so 4999 ms shows "4S".
        timer = object : CountDownTimer(5 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (null == activity || !isAdded) return
                val second = (millisUntilFinished / 1000).toInt()
                mViewBinding.countView.text = second.toString() + "S"
            }

            override fun onFinish() {
                if (null == activity || !isAdded) return
                // The timer can fire after state is saved, which makes a plain dismiss unsafe to
                // call.
                dismissAllowingStateLoss()
            }
        }.start()
    }

    companion object {
        /**
         * The key under which callers must put the TimingChestInfo.
         */
        const val ARG_DATA = "arg_date"
    }

}

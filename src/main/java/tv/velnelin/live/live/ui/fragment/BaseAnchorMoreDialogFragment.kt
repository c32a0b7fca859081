/*
 * Builds the anchor's bottom-sheet "more" menu for a live push session and sends each tile to an
 * action. onCreateView calls initView, which trims the grid for room type 1, wires the listeners
 * and sets the starting selected, icon and title state from the push view model. Each click
 * handler then either acts on the NewLivePushViewModel's pushHandler in place, or opens another
 * dialog on the activity's fragment manager and dismisses this sheet. hasGiftTaskPermission is
 * read only while the view is built, whereas hostTaskUrl and coverUrl are read when their tiles
 * are tapped. The companion exposes each handler as a static function that takes the fragment
 * instance.
 */
package tv.velnelin.live.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.Space
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.zalrerex.share.ui.fragment.LiveShareDialogFragment
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.live.databinding.LiveFragmentMoreBinding
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskDialogFragment
import tv.velnelin.live.live.ui.popup.LivePausePopup
import tv.velnelin.live.live.ui.vm.BaseLivePushViewModel
import tv.velnelin.live.live.ui.vm.LiveTypeViewModel
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel

/**
 * Subclasses supply viewModel, but several handlers cast it to NewLivePushViewModel, so any other
 * type throws ClassCastException at view creation or on those clicks.
 */
abstract class BaseAnchorMoreDialogFragment : BaseBottomSheetDialogFragment() {
	/**
	 * While null, tapping the host-task tile does nothing and the sheet stays open.
	 */
	var hostTaskUrl: String? = null
	/**
	 * Read once in initView to show or hide cardThree, so it must be set before onCreateView;
	 * later changes do not update the tile.
	 */
	var hasGiftTaskPermission = false

	abstract val viewModel: BaseLivePushViewModel

	private val mLiveTypeViewModel: LiveTypeViewModel by activityViewModels()
	/**
	 * Activity-scoped and shared with the activity's other fragments. Its pageNumber is
	 * force-unwrapped as the anchor id for the gift-task and wish dialogs, so it must hold a value
	 * before those tiles are tapped.
	 */
	private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()
	private val mViewBinding: LiveFragmentMoreBinding by viewbind()
	var coverUrl: String? = null
	/**
	 * Stored so later updates pass the same drawable back in and openWishSetting can detach it. It
	 * stays null once the red dot has been dismissed.
	 */
	private var wishlistBadgeDrawable: BadgeDrawable? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		initView()
		return mViewBinding.root
	}

	@SuppressLint("UnsafeOptInUsageError")
	private fun initView() {
		mViewBinding.root.requestWindowInsets()

		// Room type 1 drops the stream controls and pads the grid with two spaces
		if (viewModel.liveInfo?.roomType == 1) {
			mViewBinding.gridMenu.removeView(mViewBinding.rowSix)
			mViewBinding.gridMenu.removeView(mViewBinding.rowOne)
			mViewBinding.gridMenu.removeView(mViewBinding.rowTwo)
			mViewBinding.gridMenu.removeView(mViewBinding.rowFive)
			mViewBinding.gridMenu.removeView(mViewBinding.rowFour)
			mViewBinding.gridMenu.removeView(mViewBinding.cardFive)

			// Layout params are read, changed and reassigned, because setting them back is what
			// makes the GridLayout apply the zero top margin.
			val rowSevenParams = mViewBinding.rowSeven.layoutParams as GridLayout.LayoutParams
			rowSevenParams.topMargin = 0
			mViewBinding.rowSeven.layoutParams = rowSevenParams
			
			val rowTwoParams = mViewBinding.cardTwo.layoutParams as GridLayout.LayoutParams
			rowTwoParams.topMargin = 0
			mViewBinding.cardTwo.layoutParams = rowTwoParams

			// Each Space is zero-sized with column weight 1f and no fixed column. Two of them
			// therefore take the next two cells and share the spare row width like the remaining
			// tiles.
			for (i in 0 until 2) {
				val space = Space(requireContext())
				val params = GridLayout.LayoutParams().apply {
					columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
					width = 0
					height = 0
				}
				space.layoutParams = params
				mViewBinding.gridMenu.addView(space)
			}
		}

		mViewBinding.rowTwo.setOnClickListener {
			onSwitchCameraClicked(it)
		}
		mViewBinding.rowSix.setOnClickListener {
			onFlashClicked(it)
		}
		// Initialize states
		val pushViewModel = viewModel as NewLivePushViewModel
		// With no handler this reads as not muted. needsResume and rowFive's selected state both
		// start from the handler's current mute state.
		val mute = pushViewModel.pushHandler?.isMute() ?: false
		pushViewModel.needsResume = mute
		mViewBinding.rowFive.isSelected = mute
		mViewBinding.rowFive.setOnClickListener {
			onMuteClicked(it)
		}
		mViewBinding.rowOne.setOnClickListener { onBeautyClicked(it) }
		mViewBinding.rowSeven.setOnClickListener { onShareClicked(it) }

		// stopCmdSent chooses one of two icon and title pairs, matching the branch onPauseClicked
		// takes for the same flag.
		mViewBinding.iconLeft.setImageResource(if (viewModel.stopCmdSent) 2131232029 else 2131231983)
		mViewBinding.titleText.text =
			if (viewModel.stopCmdSent) resources.getString(2132018315) else  resources.getString(
			2132018235
		)
		mViewBinding.rowFour.setOnClickListener { onPauseClicked(it) }
		mViewBinding.cardFive.setOnClickListener { openLiveType() }
		setOnClick(mViewBinding.cardOne) { openAdminManager() }
		setOnClick(mViewBinding.rowThree) { openLiveIntroduction() }
		setOnClick(mViewBinding.cardSix) { openWishSetting() }
		// The dot shows only until the persisted flag is set. post defers the badge update until
		// after iconRight has been attached and laid out.
		if (MmkvUtils.getBoolean("showed_more_menu_wishlist_red_dot", false) == false) {
			mViewBinding.iconRight.post {
				updateWishlistBadge()
			}
		}
		
		setOnClick(mViewBinding.cardFour) { openHostTask() }
		
		setOnClick(mViewBinding.cardTwo) { openBlockSetting() }
		
		mViewBinding.cardThree.visibility = if (hasGiftTaskPermission) View.VISIBLE else View.GONE
		setOnClick(mViewBinding.cardThree) { openGiftTask() }
	}

	private fun updateWishlistBadge() {
		// The previous drawable is passed back in and the returned one is kept, so repeated calls
		// work on a single badge instance.
		wishlistBadgeDrawable = app.outline.IconDecorations.updateBadge(mViewBinding.iconRight, wishlistBadgeDrawable, 1, false)
	}

	private fun onShareClicked(view: View) {
		// Without an activity nothing happens and the sheet stays open. Otherwise the share dialog
		// opens with coverUrl, which may be null.
		activity?.let {
			val shareDialog =
				LiveShareDialogFragment.newInstance(coverUrl, "invite", null, 1)
			shareDialog.show(activity!!.supportFragmentManager, "shareDialogFragment")
			dismissAllowingStateLoss()
		}

	}
	private fun onPauseClicked(view: View) {
		// Toggles the pause state: once a stop command has been sent it resumes directly;
		// otherwise it shows the pause popup. The sheet closes in both cases.
		if (viewModel.stopCmdSent) {
			viewModel.resumeLive()
		} else {
			showPausePopup()
		}
		dismissAllowingStateLoss()
	}

	private fun openHostTask() {
		// A null URL or a missing activity makes this a no-op. Unlike the other entries, it never
		// dismisses the sheet.
		hostTaskUrl?.let { url ->
			activity?.let {
				LiveWebViewBottomDialogFragment.create(url, null, true, false)
					.show(it.supportFragmentManager, "liveWebViewDialog")
			}
		}
	}

	private fun openGiftTask() {
          activity?.let {
			  LiveGiftTaskDialogFragment().apply {
				    arguments = Bundle().apply {
					     // Throws NullPointerException if pageNumber has no value yet.
					     putInt("ANCHOR_ID", liveDataSharedViewModel.pageNumber.value!!)
					}
				}.show(activity!!.supportFragmentManager, "LiveGiftTaskDialogFragment")
			  dismissAllowingStateLoss()
			}

	}

	private fun openBlockSetting() {
		activity?.let {
			LiveBlockSettingDialogFragment().show(
				activity!!.supportFragmentManager,
				"LiveBlockSettingDialogFragment"
			)
			dismissAllowingStateLoss()
		}
	}

	private fun openWishSetting() {
		activity?.let {
			// Runs only when the badge exists and is visible. It detaches the badge, persists the
			// flag so initView skips the dot next time, and posts 0 on the "red_dot" channel for
			// other observers.
			wishlistBadgeDrawable?.run {
				if (isVisible) {
					BadgeUtils.detachBadgeDrawable(this, mViewBinding.iconRight)
					MmkvUtils.put(true, "showed_more_menu_wishlist_red_dot")
					LiveEventBus.get<Int>("red_dot").post(0)
				}
			}
			AnchorWishSettingDialogFragment.newInstance(liveDataSharedViewModel.pageNumber.value!!).show(
				activity!!.supportFragmentManager, "AnchorWishSettingDialogFragment"
			)
			dismissAllowingStateLoss()
		}
	}

	private fun openLiveType() {
		activity?.let {
			// When liveInfo is null no dialog opens, but the sheet is still dismissed.
			viewModel.liveInfo?.let {
				val ticketPriceList = viewModel.streamSetting.ticketPrice
				val liveTypeDialogFragment = LiveTypeDialogFragment()
				val args = Bundle().apply {
					putParcelable("liveInfo", it)
					putIntegerArrayList("ticketPriceList", ticketPriceList)
				}
				liveTypeDialogFragment.arguments = args
				liveTypeDialogFragment.show(activity!!.supportFragmentManager, "LiveTypeDialogFragment")
			}
			dismissAllowingStateLoss()
		}

	}

  /**
   * Open so subclasses can replace the popup. autoDismiss(false) and dismissOnBackPressed(false)
   * mean neither a tap nor the back key closes it, so only LivePausePopup's own code can.
   */
  open fun showPausePopup(){
	XPopup.Builder(context).isDarkTheme(true).isCenterHorizontal(true)
		.hasNavigationBar(false).isTouchThrough(false).isDestroyOnDismiss(false)
		.autoDismiss(false)
		.dismissOnBackPressed(false)
		.asCustom(LivePausePopup(requireContext(), viewModel.maxRetryCount, viewModel)).show()
  }
	private fun openAdminManager() {
		activity?.let {
			AdminManagerDialogFragment().show(
				activity!!.supportFragmentManager,
				"AdminManagerDialogFragment"
			)
			dismissAllowingStateLoss()
		}
	}

	private fun onBeautyClicked(view: View) {
		activity?.let {
			BeautyControlDialogFragment().show(
				activity!!.supportFragmentManager,
				"BeautyControlDialogFragment"
			)
		}
		// Uses dismiss() rather than dismissAllowingStateLoss(), and runs even when there is no
		// activity.
		dismiss()
	}

	/**
	 * needsResume ends up holding the handler's current isMute() result, or false when there is no
	 * handler. The tile's selected state and the toast follow that value; this method sends no
	 * mute call itself.
	 */
	private fun onMuteClicked(view: View) {
		(viewModel as NewLivePushViewModel).needsResume = (viewModel as NewLivePushViewModel).pushHandler?.isStreaming()?:false
		(viewModel as NewLivePushViewModel).needsResume = (viewModel as NewLivePushViewModel).pushHandler?.isMute()?:false
		val isSelected = (viewModel as NewLivePushViewModel).needsResume

		mViewBinding.rowFive.isSelected = isSelected
		Toast.makeText(context, if (isSelected) 2132018182 else 2132018183, Toast.LENGTH_SHORT).show()
	}

	/**
	 * Calls pausePush() and then copies isPaused() into showPlaceholderFlag. With no handler, the
	 * flag becomes false and the not-paused toast is shown.
	 */
	private fun onFlashClicked(view: View) {
		val pushViewModel = viewModel as NewLivePushViewModel
		val handler = pushViewModel.pushHandler
		handler?.apply {
			pausePush()
			pushViewModel.showPlaceholderFlag = isPaused()
		}
		val isSelected = (viewModel as NewLivePushViewModel).pushHandler?.isPaused()?:false
        (viewModel as NewLivePushViewModel).showPlaceholderFlag = isSelected
		Toast.makeText(context, if (isSelected) 2132017947 else 2132017946, Toast.LENGTH_SHORT).show()
	}

	private fun onSwitchCameraClicked(view: View) {
		(viewModel as NewLivePushViewModel).pushHandler?.switchCamera()
		// Falls back to true when there is no handler; muteFlag receives the front-camera result
		// after the switch.
		val isFront = (viewModel as NewLivePushViewModel).pushHandler?.isFrontCamera()?: true
		(viewModel as NewLivePushViewModel).muteFlag = isFront
	}

	private fun openLiveIntroduction() {
		activity?.let {
			LiveIntroductionDialogFragment().show(
				activity!!.supportFragmentManager,
				"LiveIntroductionDialogFragment"
			)
			dismissAllowingStateLoss()
		}
	}

	override fun onStart() {
		super.onStart()
		// Zero dimAmount removes the shade behind the sheet. This is set in onStart because the
		// dialog's window exists by then.
		dialog?.window?.let {
			val duration = it.attributes
			duration.dimAmount = 0.0f  // 设置背景透明度
			it.attributes = duration
		}
	}

	companion object {
		/** Static form WidgetActionRunnable posts. */
		@JvmStatic
		fun updateWishlistBadge(target: BaseAnchorMoreDialogFragment) = target.updateWishlistBadge()

		// Static forms of the menu clicks in initView, in the order they are set there, for
		// BaseAnchorMoreClickListener (row clicks) and BaseAnchorMoreProvider (setOnClick entries).
		@JvmStatic
		@JvmName("setupClickListeners\$lambda\$13")
		fun switchCameraClickStatic(target: BaseAnchorMoreDialogFragment, view: View) = target.onSwitchCameraClicked(view)
		@JvmStatic
		@JvmName("setupClickListeners\$lambda\$12")
		fun flashClickStatic(target: BaseAnchorMoreDialogFragment, view: View) = target.onFlashClicked(view)
		@JvmStatic
		@JvmName("setupClickListeners\$lambda\$11")
		fun muteClickStatic(target: BaseAnchorMoreDialogFragment, view: View) = target.onMuteClicked(view)
		@JvmStatic
		@JvmName("setupClickListeners\$lambda\$10")
		fun beautyClickStatic(target: BaseAnchorMoreDialogFragment, view: View) = target.onBeautyClicked(view)
		@JvmStatic
		@JvmName("setupClickListeners\$lambda\$9")
		fun shareClickStatic(target: BaseAnchorMoreDialogFragment, view: View) = target.onShareClicked(view)
		@JvmStatic
		@JvmName("setupClickListeners\$lambda\$8")
		fun pauseClickStatic(target: BaseAnchorMoreDialogFragment, view: View) = target.onPauseClicked(view)
		@JvmStatic
		@JvmName("setupClickListeners\$lambda\$7")
		fun liveTypeClickStatic(target: BaseAnchorMoreDialogFragment, view: View) = target.openLiveType()
		@JvmStatic
		@JvmName("initManagerEntry\$lambda\$4")
		fun adminManagerStatic(target: BaseAnchorMoreDialogFragment): Unit? = target.openAdminManager()
		@JvmStatic
		@JvmName("initLiveSettingsEntry\$lambda\$5")
		fun liveIntroductionStatic(target: BaseAnchorMoreDialogFragment): Unit? = target.openLiveIntroduction()
		@JvmStatic
		@JvmName("initLiveSettingsEntry\$lambda\$6")
		fun wishSettingStatic(target: BaseAnchorMoreDialogFragment): Unit? = target.openWishSetting()
		@JvmStatic
		@JvmName("initLiveSettingsEntry\$lambda\$2")
		fun hostTaskStatic(target: BaseAnchorMoreDialogFragment): Unit? = target.openHostTask()
		@JvmStatic
		@JvmName("initLiveSettingsEntry\$lambda\$3")
		fun blockSettingStatic(target: BaseAnchorMoreDialogFragment): Unit? = target.openBlockSetting()
		/**
		 * Calls openGiftTask without checking hasGiftTaskPermission, so it opens the dialog even
		 * when cardThree is hidden.
		 */
		@JvmStatic
		@JvmName("initGiftSettingsEntry\$lambda\$1")
		fun giftTaskStatic(target: BaseAnchorMoreDialogFragment): Unit? = target.openGiftTask()
	}
}

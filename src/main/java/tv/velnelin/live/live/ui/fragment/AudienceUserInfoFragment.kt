/*
 * Shows a user's profile panel in the live room and decides which management entries appear.
 * onCreateView gives the footer binding to the base class and returns the root view. initView sets
 * up the loading animation and three click handlers that call the companion helpers.
 * initViewModelObservable uses the current user, the shared view model and the stored permission
 * result to show or hide messageText and titleText. The admin dialog passes adminPermission, which
 * is only set on the last path of initViewModelObservable and otherwise stays null.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.DrawableTextView
import tv.velnelin.live.common.bean.AdminPermission
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.UserManagerDialogFragment
import tv.velnelin.live.live.databinding.LiveFragmentAudienceUserInfoBinding

class AudienceUserInfoFragment : Hilt_AudienceUserInfoFragment() 
{
    private val viewBinding: LiveFragmentAudienceUserInfoBinding by FragmentViewBinding(LiveFragmentAudienceUserInfoBinding::class.java, this)
    /**
     * Stays null unless initViewModelObservable gets past all of its early returns.
     */
    private var adminPermission: AdminPermission? = null

    /**
     * These overrides give the supertype the three buttons from this layout.
     */
    override val atUserButton: DrawableTextView
        get() = viewBinding.btnAtUser

    override val chatButton: DrawableTextView
        get() = viewBinding.btnChat

    override val followButton: DrawableTextView
        get() = viewBinding.btnFollow

    override fun initView() 
    {
        super.initView()
        
        // When from is 3, the loading animation is shown and acts as a button to the PK opponent
        // room.
        if (this.from == 3) 
        {
            viewBinding.loadingAnimation.show()
        } 
        else 
        {
            viewBinding.loadingAnimation.hide()
        }
        viewBinding.messageText.setOnClickListener { showUserManagerDialog(this, it) }

        viewBinding.titleText.setOnClick { showAdminManagerDialog(this) }
        viewBinding.loadingAnimation.setOnClick { navigateToPkOpponentRoom(this) }
    }

    override fun initViewModelObservable() 
    {
        super.initViewModelObservable()
        
        // This reads the value once, at this moment, so later changes to permissionResult do not
        // update the entries.
        val lastMessage: Pair<Boolean, AdminPermission?>? = liveDataSharedViewModel.permissionResult.value
        
        // Checks run in order and the first match returns. Your own profile hides both entries,
        // and the anchor's profile shows only the message entry. With no current user, no
        // profile counts as your own.
        if (userId == UserSession.getCurrentUser()?.uid) 
        {
            viewBinding.messageText.hide()
            viewBinding.titleText.hide()
            return
        }
        
        if (userId == liveDataSharedViewModel.pageNumber.value) 
        {
            viewBinding.messageText.show()
            viewBinding.titleText.hide()
            return
        }
        
        viewBinding.messageText.show()

        // Outside a live room, or when from is 3, the title entry stays hidden even though the
        // message entry shows.
        if (!isOnLiveRoom || this.from == 3) 
        {
            viewBinding.titleText.hide()
            return
        }
        
        // A null result counts as false, which hides the title entry.
        var roomIdEq = lastMessage?.first ?: false
        adminPermission = lastMessage?.second
        
        if (roomIdEq) 
        {
            // The entry shows only when the first flag is true and the viewed user is not already
            // an admin. A null userSocialInfo counts as not an admin.
            if (userSocialInfo?.isAdmin == true) 
            {
                viewBinding.titleText.hide()
            }
            else 
            {
                viewBinding.titleText.show()
            }
        } 
        else 
        {
            viewBinding.titleText.hide()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View 
    {
        // This must be assigned before the root is returned, because the base class works through
        // userInfoViewBinding.
        userInfoViewBinding = viewBinding.footerBinding
        return viewBinding.root
    }

    companion object 
    {
        @JvmStatic
        fun navigateToPkOpponentRoom(userInfoFragment: AudienceUserInfoFragment): Unit?
        {
            // A room id of 0 or less does nothing. Otherwise it opens the watch screen with the
            // hot list at page 1 and closes this activity.
            if (userInfoFragment.pkOpponentRoomId > 0) 
            {
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", userInfoFragment.pkOpponentRoomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
                userInfoFragment.activity?.finish()
            }
            return Unit
        }

        @JvmStatic
        fun showAdminManagerDialog(userInfoFragment: AudienceUserInfoFragment): Unit?
        {
            if (!UserSession.ensureLoggedIn(userInfoFragment.activity, userInfoFragment.activity?.intent)) 
            {
                // When userSocialInfo is null, no dialog opens.
                userInfoFragment.userSocialInfo?.let {
                    // The admin variant also passes adminPermission and roomBlockStatus.
                    UserManagerDialogFragment.create(
                        muted = it.muted,
                        userId = userInfoFragment.userId,
                        roomStatus = it.status,
                        comeFrom = "come_from_admin",
                        userName = it.name,
                        isVip = it.isVIP,
                        adminPermission = userInfoFragment.adminPermission,
                        roomBlockStatus = it.roomBlockStatus
                    ).show(userInfoFragment.childFragmentManager, "UserManagerDialogFragment")
                }
            }
            return Unit
        }

        private fun showUserManagerDialog(userInfoFragment: AudienceUserInfoFragment, view: View?) 
        {
            if (!UserSession.ensureLoggedIn(userInfoFragment.activity, userInfoFragment.activity?.intent)) 
            {
                userInfoFragment.userSocialInfo?.let {
                    // The user variant omits adminPermission and roomBlockStatus, so the dialog
                    // gets its defaults for them.
                    UserManagerDialogFragment.create(
                        muted = it.muted,
                        userId = userInfoFragment.userId,
                        roomStatus = it.status,
                        comeFrom = "come_from_user",
                        userName = it.name,
                        isVip = it.isVIP
                    ).show(userInfoFragment.childFragmentManager, "UserManagerDialogFragment")
                }
            }
        }

        // A null type leaves the "from" key out of the bundle. For example, newInstance(42) stores
        // user_id 42, from 0, isOnLiveRoom false and room_id 0.
        fun newInstance(userId: Int, type: Int? = 0, isOnLiveRoom: Boolean = false, roomId: Int = 0): AudienceUserInfoFragment {
            val fragment = AudienceUserInfoFragment()
            val args = Bundle()
            args.putInt("user_id", userId)
            if (type != null) {
                args.putInt("from", type)
            }
            args.putBoolean("isOnLiveRoom", isOnLiveRoom)
            args.putInt("room_id", roomId)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a fixed-height dialog whose three tabs page through lists of online users, aristocrat
 * users and admin users in a ViewPager joined to a TabLayout. onCreate reads owner, room and zhuBo
 * values from the arguments. onViewCreated builds the child fragments, passing those values to the
 * online-user page, then attaches the adapter and the tab mediator. Tabs use custom TextViews, and
 * AnchorOnlineUserTabListener restyles them on selection through the two internal style methods.
 * onStart fixes the height and turns off background dimming.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.common.ui.fragment.AdminUserListFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorOnlineUserBinding

@AndroidEntryPoint
class AnchorOnlineUserDialogFragment : Hilt_AnchorOnlineUserDialogFragment() {
    private val viewBinding: LiveFragmentAnchorOnlineUserBinding by FragmentViewBinding(
            LiveFragmentAnchorOnlineUserBinding::class.java,
            this
    )

    private var roomId: Int = 0
    private var zhuBoId: Int = 0
    private var isOwner: Boolean = false
    private var viewPagerAdapter: FragmentListAdapter? = null

    private fun initView() {
        // Local copies make sure the names inside the nested apply blocks cannot resolve to
        // members of the child fragment receiver.
        val roomId = this.roomId
        val owner = isOwner
        val zhuboId = zhuBoId

        val onlineUserFragment = LiveOnlineUserFragment().apply {
            arguments = Bundle().apply {
                // These key strings are the same values as this dialog's own ARG constants, so the
                // child reads the values under the names used here.
                putBoolean("owner", owner)
                putInt("room_id", roomId)
                putInt("zhuBo_id", zhuboId)
            }
        }
        val aristocratUserListFragment = AristocratUserListFragment()
        val adminUserListFragment = AdminUserListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("search", false)
            }
        }

        // List order sets tab positions: 0 online, 1 aristocrat, 2 admin. titles must keep the
        // same order because the mediator looks up titles[position].
        val fragmentList = arrayListOf<Fragment>(
                onlineUserFragment,
                aristocratUserListFragment,
                adminUserListFragment,
        )
        val titles = listOf(
                getString(R.string.online_user),
                getString(R.string.tab_aristocrat_user_list),
                getString(R.string.tab_admin_user_list),
        )
        viewBinding.tabLayout.addOnTabSelectedListener(AnchorOnlineUserTabListener(this))
        viewPagerAdapter = FragmentListAdapter(this, fragmentList)
        viewBinding.viewPager.apply {
            adapter = viewPagerAdapter
            // Keeps one neighbouring page on each side alive while swiping.
            offscreenPageLimit = 1
        }
        // Runs once per tab. Every tab starts with the unselected style, and only the selection
        // listener applies the selected style.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            val tabView = TextView(context).apply {
                text = titles[position]
                gravity = Gravity.CENTER
            }
            tab.customView = tabView
            setTabUnselectedStyle(tab)
        }.attach()
    }

    private fun initViewModel() {
    }

    internal fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.apply {
            textSize = 16f
            // Both styles keep size 16, so only colour and weight change between states.
            setTextColor(Color.parseColor("#1B1824"))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    internal fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.apply {
            textSize = 16f
            setTextColor(Color.parseColor("#76737E"))
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to false and 0.
            isOwner = it.getBoolean(ARG_OWNER)
            roomId = it.getInt(ARG_ROOM_ID)
            zhuBoId = it.getInt(ARG_ZHUBO_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, fixing the height at 480dp converted to pixels whatever the content
        // size.
        viewBinding.root.layoutParams.height = dpToPx(480f)
        // 设置背景透明度
        dialog?.window?.apply {
            val params = attributes
            // A zero dim amount leaves the content behind the dialog fully visible, unlike the
            // half dim of the mic menu.
            params.dimAmount = 0f
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    companion object {
        private const val ARG_OWNER = "owner"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_ZHUBO_ID = "zhuBo_id"
    }
}

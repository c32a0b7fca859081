/*
 * Presents a two-tab bottom sheet that switches between own-side and opposing-side PK contribution
 * rankings. newInstance packs the record id, live id, PK status and stats type into arguments, and
 * onCreate unpacks them. initView then forwards them as route parameters to two
 * PKContributionRankingFragment pages inside a ViewPager2, labelled by tabs in the same order.
 * onStart sizes the sheet to 418dp plus the navigation-bar inset and clears the background dim.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentPkContributeRankParentBinding

class PKContributionRankParentDialogFragment : BaseBottomSheetDialogFragment() {
	/**
	 * Filled in initView, with index 0 for the self page and index 1 for the opponent page. Both
	 * TabLayoutMediator and configureTab index it by pager position, so reading it before initView
	 * throws.
	 */
	private lateinit var tabs: List<String>
	private var statsType: String = "self" //self: 我方贡献榜   opponent: 对方贡献榜
	private var recordId = 0 //PK战记录
	private var liveId = 0 // 直播间 id
	private var pkStatus = 0

	val viewBinding by FragmentViewBinding(
		LiveFragmentPkContributeRankParentBinding::class.java, this
	)

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		return viewBinding.root
	}

	override fun onStart() {
		super.onStart()
		// Keep the sheet above the navigation bar
		ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, insets ->
			val bottomSystemBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
			// Height is 418dp in pixels plus the bar inset, and the same inset becomes bottom
			// padding, so the content keeps 418dp. For example, at density 2 with a 48px bar, the
			// height is 836+48=884px and the padding is 48px.
			viewBinding.root.layoutParams.apply {
				height = 418f.dipToPx().toInt() + bottomSystemBar
			}
			viewBinding.root.setPadding(0, 0, 0, bottomSystemBar)
			insets
		}
		// 设置全查看无遮罩层
		dialog?.window?.let {
			it.attributes = it.attributes.apply {
				dimAmount = 0f
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
	}

	private fun initView() {
		tabs = listOf(
			getString(R.string.self_dilated_performance), getString(R.string.twinning_dilated_performance)
		)

		// Both entries open the same route and differ only in pk_contribute_type. recordId travels
		// under the key pk_record_type. The order, self then opponent, must match tabs and the
		// currentItem choice below.
		val list = arrayListOf(
			TheRouter.build("/module_live/PKContributionRankingFragment")
				.withInt("live_id", liveId)
				.withInt("pk_record_type", recordId)
				.withString("pk_contribute_type", SELF_TYPE)
				.withInt("pk_status", pkStatus),
			TheRouter.build("/module_live/PKContributionRankingFragment")
				.withInt("live_id", liveId)
				.withInt("pk_record_type", recordId)
				.withString("pk_contribute_type", OPPONENT_TYPE)
				.withInt("pk_status", pkStatus)
		)

		// Added before the mediator attaches. Selection changes then restyle the tab text, while
		// reselecting a tab does nothing.
		viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				tab?.let { setTabSelectedStyle(it) }
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
				tab?.let { setTabUnselectedStyle(it) }
			}

			override fun onTabReselected(tab: TabLayout.Tab?) {}
		})

		viewBinding.viewPager.apply {
			activity?.let {
				adapter = NavigatorFragmentAdapter(it, list)
				// Only the exact string "self" opens page 0. "opponent" or any other value opens
				// page 1.
				currentItem = if (statsType == SELF_TYPE) {
					0
				} else {
					1
				}
			}
		}

		TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
			val tabTextView = TextView(context)
			tabTextView.text = tabs[position]
			tabTextView.gravity = Gravity.CENTER
			tab.customView = tabTextView
			setTabUnselectedStyle(tab)
		}.attach()
	}

	fun setTabSelectedStyle(tab: TabLayout.Tab) {
		(tab.customView as? TextView)?.let { p_2.w(it, 14f, "#FFFFFF") }
	}

	fun setTabUnselectedStyle(tab: TabLayout.Tab) {
		(tab.customView as? TextView)?.let { p_2.w(it, 14f, "#76737E") }
	}

	/**
	 * Runs before onCreateView and onViewCreated, so these fields are set before initView copies
	 * them into the routes. Without arguments they keep "self" and 0, and a missing stats type key
	 * also falls back to "self".
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			statsType = it.getString(STATS_TYPE, SELF_TYPE)
			recordId = it.getInt(RECORD_ID)
			liveId = it.getInt(LIVE_ID)
			pkStatus = it.getInt(PK_STATUS)
		}
	}

	companion object {
		const val STATS_TYPE = "statsType"
		const val SELF_TYPE = "self"
		const val OPPONENT_TYPE = "opponent"
		const val RECORD_ID = "recordId"
		const val LIVE_ID = "liveId"
		const val PK_STATUS = "pkStatus"
		fun newInstance(
			recordId: Int,
			liveId: Int,
			pkStatus: Int,
			statsType: String,
		) = PKContributionRankParentDialogFragment().apply {
			arguments = Bundle().apply {
				putString(STATS_TYPE, statsType)
				putInt(LIVE_ID, liveId)
				putInt(RECORD_ID, recordId)
				putInt(PK_STATUS, pkStatus)
			}
		}

		// Static forms of the tab-configuration and window-insets lambdas, for
		// PKContributionRankInsetsListener.
		@JvmStatic
		fun configureTab(owner: PKContributionRankParentDialogFragment, tab: TabLayout.Tab, position: Int) {
			// Mirrors the mediator lambda in initView. owner.tabs must already be set by initView,
			// and position must be 0 or 1.
			val tabTextView = TextView(owner.context)
			tabTextView.text = owner.tabs[position]
			tabTextView.gravity = Gravity.CENTER
			tab.customView = tabTextView
			owner.setTabUnselectedStyle(tab)
		}

		@JvmStatic
		fun applyWindowInsets(owner: PKContributionRankParentDialogFragment, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
			// Uses the same sizing as the listener in onStart. The owner's root gets 418dp plus
			// the navigation-bar inset as height and that inset as bottom padding, and the insets
			// are returned unchanged.
			val bottomSystemBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
			owner.viewBinding.root.layoutParams.apply {
				height = 418f.dipToPx().toInt() + bottomSystemBar
			}
			owner.viewBinding.root.setPadding(0, 0, 0, bottomSystemBar)
			return insets
		}
	}
}

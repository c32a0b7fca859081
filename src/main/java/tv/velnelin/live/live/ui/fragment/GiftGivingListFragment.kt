/*
 * Shows an anchor's wish-gift list, where each gift row holds a nested horizontal list of
 * contributors, and opens a user info sheet when a contributor is tapped. The view model is scoped
 * to a navigation graph whose id is read from the fragment arguments in onCreate, so mNavId has to
 * be set before mViewModel is first read. initView builds the outer adapter, and its row binding
 * builds the inner one. lazyInit then reads the shared items and passes them through
 * onAnchorWishlistChange, which shows either the empty state or the list.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.core.graphics.toColorInt
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.noober.background.drawable.DrawableCreator
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ktx.consumeWindowInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.Contributor
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.live.databinding.LiveFragmentGiftGivingListBinding
import tv.velnelin.live.live.databinding.LiveItemGiftGivingListBinding
import tv.velnelin.live.live.databinding.LiveItemGiftGivingUserBinding
import tv.velnelin.live.live.ui.vm.LiveListViewModel

@AndroidEntryPoint
class GiftGivingListFragment :
        Hilt_GiftGivingListFragment<LiveFragmentGiftGivingListBinding, LiveListViewModel>(R.layout.live_fragment_gift_giving_list) {
    companion object {
        /**
         * Argument key read in onCreate. Its value is the navigation graph id that scopes the
         * shared view model.
         */
        const val ARG_NAV_ID = "arg_navId"
    }

    /**
     * -1 means no graph id was passed. lazyInit skips loading in that case.
     */
    private var mNavId = -1

    /**
     * Lazy, so the navGraphViewModels lookup runs only on first access, after onCreate has copied
     * the graph id into mNavId. Reading it earlier would scope it to -1.
     */
    override val mViewModel: LiveListViewModel by lazy { navGraphViewModels<LiveListViewModel>(mNavId).value }

    override val mViewBinding: LiveFragmentGiftGivingListBinding by viewbind()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mNavId = it.getInt(ARG_NAV_ID, -1)
        }
    }

    override fun initParam() {

    }

    override fun initData() {

    }

    /**
     * Loads only when a graph id was supplied. The view model's items are passed on as a list of
     * WishGift.
     */
    override fun lazyInit() {
        if (mNavId != -1) {
            onAnchorWishlistChange(mViewModel.items as List<WishGift>?)
        }
    }

    override fun initView() {
        mViewBinding.contentLayout.consumeWindowInsets()
        mViewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Outer list is vertical with a 1 dp light-tinted divider. Because startVisible is set, a
        // divider is also drawn above the first row.
        mViewBinding.recyclerView.linear()
                .divider {
                    setDivider(1, true)
                    setColor("#FEF7F4".toColorInt())
                    startVisible = true
                }
                .setup {
                    addType<WishGift>(R.layout.live_item_gift_giving_list)
                    onBind {
                        val mBinding = getBinding<LiveItemGiftGivingListBinding>()
                        val listView = mBinding.listView
                        val model = getModel<WishGift>()
                        mBinding.subtitleText.text = model.name
                        mBinding.iconView.load(model.icon)
                        // Progress is clamped to the total. For example, complete 7 with total 5
                        // shows "5/5", and complete 3 shows "3/5".
                        mBinding.titleText.text = "${model.complete.coerceAtMost(model.total)}/${model.total}"
                        // onBind runs each time a recycled row is bound, and each divider call
                        // adds another decoration. Clearing the old ones first keeps the 16 dp
                        // gaps from stacking up on reused rows.
                        while (listView.itemDecorationCount > 0) listView.removeItemDecorationAt(0)
                        // The inner horizontal list gets a new adapter on every bind, and its
                        // models are assigned at the end of this block.
                        listView.linear(RecyclerView.HORIZONTAL)
                                .divider {
                                    setDivider(16, true)
                                }
                                .setup {
                                    addType<Contributor>(R.layout.live_item_gift_giving_user)
                                    onBind {
                                        val mBinding = getBinding<LiveItemGiftGivingUserBinding>()
                                        val model = getModel<Contributor>()
                                        // The contributor at position 0 gets a 44 dp avatar and a
                                        // gradient badge with white text. Every other contributor
                                        // gets 32 dp and a flat grey badge. Both branches set
                                        // size, background and text colour, so a recycled view
                                        // never keeps the other style.
                                        when (modelPosition) {
                                            0 -> {
                                                mBinding.avatar.setAvatarWidthAndHeight(
                                                        44F.dipToPx().toInt(),
                                                        44F.dipToPx().toInt()
                                                )
                                                mBinding.avatar.setAvatarFrameWidthAndHeight(
                                                        44F.dipToPx().toInt(),
                                                        44F.dipToPx().toInt()
                                                )
                                                mBinding.text.background =
                                                        DrawableCreator.Builder()
                                                                .setCornersRadius(6F.dipToPx())
                                                                .setGradientColor(
                                                                        "#FFE071".toColorInt(),
                                                                        "#FF57F7".toColorInt()
                                                                )
                                                                .setStrokeColor(Color.WHITE)
                                                                .setStrokeWidth(1F.dipToPx())
                                                                .setGradientAngle(180).build()
                                                mBinding.text.setTextColor(Color.WHITE)
                                            }
                                            else -> {
                                                mBinding.avatar.setAvatarWidthAndHeight(
                                                        32F.dipToPx().toInt(),
                                                        32F.dipToPx().toInt()
                                                )
                                                mBinding.avatar.setAvatarFrameWidthAndHeight(
                                                        32F.dipToPx().toInt(),
                                                        32F.dipToPx().toInt()
                                                )
                                                mBinding.text.background =
                                                        DrawableCreator.Builder()
                                                                .setCornersRadius(6F.dipToPx())
                                                                .setSolidColor("#F6F6FC".toColorInt())
                                                                .setStrokeColor(Color.WHITE)
                                                                .setStrokeWidth(1F.dipToPx())
                                                                .build()
                                                mBinding.text.setTextColor("#BDBBC2".toColorInt())
                                            }
                                        }
                                        // Avatar and count are set after the size branch. A
                                        // contributor whose send is 12 shows "x12".
                                        mBinding.avatar.setAvatar(model.avatar)
                                        mBinding.text.text = "x" + model.send
                                    }
                                    // The model is fetched as nullable, so the sheet opens only
                                    // when a contributor is bound. It is shown on this fragment's
                                    // child fragment manager, so the sheet belongs to this
                                    // fragment and not to the row's adapter.
                                    onClick(R.id.itemView) {
                                        getModel<Contributor?>()?.let { model ->
                                            AnchorUserInfoFragment.newInstance(model.userId)
                                                    .show(this@GiftGivingListFragment.childFragmentManager, "OnlineUserFragment")
                                        }
                                    }
                                }
                        // Each gift's own contributors feed its inner list.
                        listView.models = model.contributorList
                    }
                }
    }

    override fun initViewModelObservable() {

    }

    // Shows the empty state unless at least one gift has contributors.
    private fun onAnchorWishlistChange(it: List<WishGift>?) {
        // A null list leaves the state layout as it was. Only a non-null list switches it to empty
        // or content.
        it ?: return
        val gift = it.firstOrNull { wishGift -> !wishGift.contributorList.isNullOrEmpty() }
        // gift is null when no entry has contributors, so this single check covers both a list
        // with no gifts and one where every gift is empty. For example, three gifts with empty
        // contributor lists still show the empty state.
        if (gift?.contributorList.isNullOrEmpty()) {
            mViewBinding.stateLayout.showEmpty()
            return
        } else {
            mViewBinding.stateLayout.showContent()
            // The full list is bound, including gifts with no contributors, not just the gift
            // found above.
            mViewBinding.recyclerView.bindingAdapter.models = it
        }
    }
}

/*
 * Shows a paged list of fans inside a refresh-and-state layout. initView sets up the list rows and
 * connects refresh and load-more to FriendViewModel.getNewFanList, using the layout's current page
 * index. initViewModelObservable sends each friendsData result to onNewFansData, which either
 * shows the error view with a toast or adds the page through addData. lazyInit starts the first
 * load only when the device reports a network capability, and tapping a row's avatar opens the
 * person info screen for that user id.
 */
package tv.velnelin.live.common.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.drake.brv.PageRefreshLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.consumeWindowInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.FriendInfo
import app.databinding.CommonFragmentFriendBinding
import app.databinding.UserItemBinding
import tv.velnelin.live.common.ui.vm.FriendViewModel

@AndroidEntryPoint
class FansFragment : Hilt_FansFragment<CommonFragmentFriendBinding, FriendViewModel>(R.layout.common_fragment_friend) {

    override val mViewModel: FriendViewModel by viewModels()
    override val mViewBinding: CommonFragmentFriendBinding by viewbind()

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.state.consumeWindowInsets()
        //初始化 recyclerview
        mViewBinding.recyclerview.linear().setup {
            // Every row uses user_item and holds a FriendInfo.FriendInfoItem, the type that
            // setupBindView and openPersonInfo read back with getModel.
            addType<FriendInfo.FriendInfoItem>(R.layout.user_item)
            onBind {
                setupBindView()
            }
            onClick(R.id.avatarView) {
                openPersonInfo()
            }


        }
        // Refresh and load-more make the same request; only the layout's index differs between
        // them, and the "0" argument is passed through unchanged.
        mViewBinding.state.onRefresh {
            mViewModel.getNewFanList(index, "0")
        }.onLoadMore {
            mViewModel.getNewFanList(index, "0")
        }.onError {
            // tapping the button in the error view reloads the list
            findViewById<TextView>(2131362005)!!.setOnClickListener {
                refreshData()
            }
        }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
        observeData(mViewModel.friendsData, this) { result ->
            onNewFansData(result as ResultState<*>)
        }
    }

    override fun lazyInit() {
        // A null context counts as no network, so a detached fragment goes to the error branch
        // instead of sending a request.
        val netWorkAvailable = context?.let {
            NetworkStateUtils.hasNetworkCapability(
                it.applicationContext
            )
        } ?: false
        if (netWorkAvailable) {
            mViewBinding.state.autoRefresh()
        } else {
            mViewBinding.state.showError()
            Toast.makeText(context, getString(R.string.err_network), Toast.LENGTH_SHORT).show()
        }
    }

    private fun refreshData() {
        mViewBinding.state.autoRefresh()
    }

    private fun BindingAdapter.BindingViewHolder.setupBindView() {
        val item = getModel<FriendInfo.FriendInfoItem>()
        // The binding is recreated from itemView on each bind, so every field below must be set
        // again for recycled rows.
        val binding = UserItemBinding.bind(itemView)
        val genderImage = binding.bgImage
        val avatarView = binding.avatarView
        avatarView.setAvatar(item.avatar_url)
        avatarView.setAvatarFrame(item.getAvatarFrame())
        avatarView.setAvatarOrnaments(item.avatar_ornaments_url);
        binding.nameText.text = item.name
        binding.infoText.text = item.date
        // Only 0, 1 and 2 are handled; any other gender leaves the image as the recycled view last
        // had it.
        when (item.gender) {
            0 -> {
                genderImage.hide()
            }

            1 -> {
                genderImage.show()
                genderImage.load(R.drawable.icon_gender_man)
                genderImage.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(8f))
                    .setSolidColor(Color.parseColor("#C8ECFF"))
                    .build()
            }

            2 -> {
                genderImage.show()
                genderImage.load(R.drawable.icon_gender_woman)
                genderImage.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(8f))
                    .setSolidColor(Color.parseColor("#FFD2FF"))
                    .build()
            }
        }
    }

    private fun BindingAdapter.BindingViewHolder.openPersonInfo() {
        val item = getModel<FriendInfo.FriendInfoItem>()
        openPersonInfo(item.user_id)
    }

    private fun openPersonInfo(userId: Int) {
        TheRouter.build("/module_me/PersonInfoActivity").withInt("user_id", userId).navigation()
    }

    /** addData's hasMore check, also its static form lambda\$initUI\$0. */
    private fun hasMorePages(result: ResultState<*>) = (result.data!! as FriendInfo).size >= mViewModel.pageSize

    /**
     * An error takes precedence over status: HttpException and UnknownHostException show a fixed
     * text, while other errors show their own message, which may be null.
     */
    private fun onNewFansData(result: ResultState<*>) {
        val code = result.error
        if (code != null) {
            val message = when (code) {
                is HttpException,
                is UnknownHostException -> "network failure"

                else -> code.message
            }

            mViewBinding.state.showError()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        // Results without an error and without SUCCESS status, such as an in-progress state,
        // change nothing on screen.
        if (result.status == ResultState.Status.SUCCESS) {
            @Suppress("UNCHECKED_CAST")
            mViewBinding.state.addData(
                result.data as List<Any?>?,
                mViewBinding.recyclerview.bindingAdapter,
                {
                    // The list counts as empty only when the adapter has no rows and this page is
                    // null or empty, for example a first page of 0 items; an empty page after 20
                    // loaded rows is not empty.
                    mViewBinding.recyclerview.bindingAdapter.itemCount == 0 &&
                        (result.data as Collection<*>?).isNullOrEmpty()
                }
            ) { hasMorePages(result) }
        }


    }

    /** Static forms of the lambdas of initView (ClickDispatcher kind 0, FansRefreshAction). */
    companion object {
        /**
         * Each function forwards to the instance member, with the fragment passed in explicitly;
         * the refresh and load-more forms send the same request as the lambdas in initView.
         */
        @JvmStatic fun handleClick(f: FansFragment, v: View) = f.refreshData()
        @JvmStatic fun handleRefresh(f: FansFragment, layout: PageRefreshLayout): Any = f.mViewModel.getNewFanList(layout.index, "0")
        @JvmStatic fun handleLoadMore(f: FansFragment, layout: PageRefreshLayout): Any = f.mViewModel.getNewFanList(layout.index, "0")
        /**
         * Delegates to the private hasMorePages. A page of at least pageSize items means more may
         * follow, so with pageSize 20 a page of 20 allows load-more and a page of 15 ends paging;
         * null data throws at the !!.
         */
        @JvmStatic @JvmName("lambda\$initUI\$0")
        fun hasMorePages(result: ResultState<*>, f: FansFragment, adapter: BindingAdapter): Any = f.hasMorePages(result)
    }
}

/*
 * Shows the games for a live room as a four-column grid and opens a chosen game in a webview
 * popup. The room id goes from newInstance into the arguments, is read in initParam, and is passed
 * with every open request. lazyInit asks GameListViewModel to load, and the resulting ResultState
 * drives the state layout and the grid models. A click on a game with a half-screen URL goes to
 * openGame. URL results arrive on a second observed stream and are shown in a popup sized from the
 * view model's selected game.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.core.graphics.toColorInt
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dp
import tv.velnelin.live.base.ktx.formatCount
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observe
import tv.velnelin.live.base.ktx.screenWidth
import tv.velnelin.live.base.ktx.setOnApplyInsets
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.GameInfoV2
import tv.velnelin.live.common.databinding.CommonFragmentGameListBinding
import tv.velnelin.live.common.databinding.CommonItemGameListBinding
import tv.velnelin.live.common.interfaces.IWebviewPopupService
import tv.velnelin.live.common.repo.UserRepository
import tv.velnelin.live.common.ui.vm.GameListViewModel

@AndroidEntryPoint
class LiveGameListFragment :
    Hilt_LiveGameListFragment<CommonFragmentGameListBinding, GameListViewModel>(
        R.layout.common_fragment_game_list
    ) {

    override val mViewBinding: CommonFragmentGameListBinding by viewbind()
    override val mViewModel: GameListViewModel by viewModels()

    private var mRoomId: Int? = null

    override fun initParam() {
        // getInt returns 0 for a missing key, so mRoomId is null only when there are no arguments
        // at all.
        mRoomId = arguments?.getInt("roomId")
    }

    override fun initView() {
        // The bottom padding tracks the system inset so the last row is not covered by the
        // navigation bar.
        mViewBinding.recyclerView.setOnApplyInsets(::applyInsets)
        mViewBinding.recyclerView.grid(4).divider { configureDivider(this) }.setup { setupAdapter(it) }
    }

    override fun initData() = Unit

    override fun initViewModelObservable() {
        mViewModel.gameListState.observe(this, ::onGameListStateChange)
        mViewModel.gameAuthenticationUrlLiveData.observe(this, ::onGameUrlAuthentication)
    }

    override fun lazyInit() {
        mViewModel.load()
    }

    private fun applyInsets(view: View, insets: Insets) {
        view.updatePadding(bottom = insets.bottom)
    }

    private fun configureDivider(decoration: DefaultDecoration) = decoration.run {
        orientation = DividerOrientation.GRID
        // The true flag makes the 14 a dp value rather than pixels, for both row and column gaps.
        setDivider(14, true)
    }

    private fun BindingAdapter.setupAdapter(view: RecyclerView) = view.run {
        // GameInfo is the only registered type, so every model set on the grid must be a GameInfo.
        addType<GameInfo>(R.layout.common_item_game_list)
        onBind { onBindItem(this) }
        onClick(R.id.layout_item) { onItemClick(this, it) }
    }

    private fun onBindItem(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<GameInfo>()
        // The binding is rebuilt from the recycled item view on every bind rather than cached.
        val binding: CommonItemGameListBinding = CommonItemGameListBinding.bind(holder.itemView)
        binding.title.text = item.name
        binding.icon.load(item.icon) {
            val radius = 8f.dp
            placeholder(R.drawable.ic_game_cover)
            error(R.drawable.ic_game_cover)
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
        // hot
        val hot = item.hot ?: 0
        // A null hot count counts as 0 and hides the badge, but its text is still set.
        if (hot > 0) {
            binding.hot.show()
        } else {
            binding.hot.hide()
        }
        binding.hot.text = hot.formatCount()
        // tag
        val setTag: (ImageView, Int) -> Unit = { view, res ->
            view.load(res)
        }
        val tagView = binding.tagIcon
        // Rows are recycled, so an unknown or null tag must hide the icon, or it would keep the
        // previous row's tag.
        when (item.tag) {
            "recently" -> {
                tagView.show()
                setTag(tagView, R.drawable.ic_game_tag_recently)
            }
            "popular" -> {
                tagView.show()
                setTag(tagView, R.drawable.ic_game_tag_hot)
            }
            "new" -> {
                tagView.show()
                setTag(tagView, R.drawable.ic_game_tag_new)
            }
            "recommend" -> {
                tagView.show()
                setTag(tagView, R.drawable.ic_game_tag_recommend)
            }
            "together" -> {
                tagView.show()
                setTag(tagView, R.drawable.ic_game_tag_together)
            }
            else -> {
                tagView.hide()
            }
        }
        // rtp
        setRtpView(item.rtp?.toInt() ?: 0, binding.rtp)
    }

    private fun onItemClick(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val item = holder.getModel<GameInfo>()
        // Games without a half-screen URL ignore the click.
        val url = item.halfScreenUrl ?: return
        mViewModel.openGame(url, item.partner, item, mRoomId)
    }

    private fun onGameListStateChange(result: ResultState<*>) {
        // Loading wins over everything else, and error is checked before data; a state with
        // neither changes nothing.
        if (result.isLoading) {
            mViewBinding.stateLayout.showLoading()
            return
        }
        val error = result.error
        if (error != null) {
            mViewBinding.stateLayout.showError()
            // HTTP and unknown-host failures show a generic message; any other error shows its own
            // message, which may be null.
            val errorMsg = error as? HttpException ?: error as? UnknownHostException
            val msg = if (errorMsg != null) {
                "network failure"
            } else {
                error.message
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            val data = result.data
            if (data != null) {
                // The cast throws if the data is anything other than GameInfoV2.
                val gameInfo = data as GameInfoV2
                mViewBinding.stateLayout.showContent()
                mViewBinding.recyclerView.models = gameInfo.allGameInfo
            }
        }
    }

    private fun onGameUrlAuthentication(result: ResultState<*>) {
        val error = result.error
        if (error != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
            return
        }
        val data = result.data ?: return
        val context = activity ?: return
        // The popup is square by default, with its height equal to the screen width.
        var height = screenWidth.run { this }
        var transparent = false
        // Popup height follows the game's aspect ratio; transparency comes from its ext
        mViewModel.selectedGame?.let inline@{ game ->
            val ext = game.ext ?: return@inline
            ext.aspectRatio?.let { ratio ->
                height = screenWidth?.let { width -> (ratio.height * width.toFloat() / ratio.width).toInt() }
            }
            transparent = ext.transparent ?: false
        }
        // If no popup service is registered, nothing is shown and no error is raised.
        TheRouter.get(IWebviewPopupService::class.java)
            ?.showWebviewPopup(context, data as String, height, transparent)
        // A transparent popup closes the hosting dialog
        val fragment = parentFragment as? DialogFragment ?: return
        // This only applies when the fragment sits inside a DialogFragment. The state-loss variant
        // avoids the exception thrown when state has already been saved.
        if (transparent) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * RTP is shown only when the current user has a non-null noble value. The text colour falls
     * into three bands: 99 and up, 95 to 98, and everything else, including negatives. The caller
     * truncates the value, so 97.6 becomes 97 and lands in the middle band.
     */
    private fun setRtpView(rtp: Int, view: TextView) {
        val user = UserRepository.currentUser()
        if (user?.noble != null) {
            view.show()
            view.text = "$rtp%"
            when {
                rtp >= 99 -> view.setTextColor("#36E659".toColorInt())
                rtp in 95..98 -> view.setTextColor("#E6CC36".toColorInt())
                else -> view.setTextColor("#1FEFFF".toColorInt())
            }
        } else {
            view.hide()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(roomId: Int?): LiveGameListFragment = LiveGameListFragment().apply {
            // A null room id is stored as 0, so initParam reads it back as 0, not null.
            arguments = Bundle().apply { putInt("roomId", roomId ?: 0) }
        }
    }
}

/*
 * Shows a four-column grid of gifts loaded by this fragment's own view model and lets the user
 * pick one for a gift task, returning the choice through the view model shared with the live
 * settings graph. lazyInit requests the list, and the observer marks each gift as preselected or
 * disabled from the shared selectedId and items before handing the list to the adapter and
 * checking one position. The first tap on an enabled gift checks it, and a second tap on the
 * checked gift posts it to the shared config and navigates up.
 */
package tv.velnelin.live.live.ui.fragment.gifttask

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import coil.load
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentGiftTaskSelectGiftBinding
import tv.velnelin.live.live.databinding.LiveItemGiftBinding
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import tv.velnelin.live.live.ui.vm.LiveSettingsViewModel

@AndroidEntryPoint
class LiveGiftTaskSelectGiftFragment :
    Hilt_LiveGiftTaskSelectGiftFragment<LiveFragmentGiftTaskSelectGiftBinding, GiftViewModel2>(
        R.layout.live_fragment_gift_task_select_gift
    ) {


    private val mNavController by lazy { findNavController() }

    /**
     * Scoped to the live settings graph, as the edit and main screens are, so they share one
     * instance for selectedId, items and the confirmed config.
     */
    private val mSelectGiftShareViewModel by navGraphViewModels<LiveSettingsViewModel>(
        R.id.nav_graph_live_settings
    )

    override val mViewModel: GiftViewModel2 by viewModels()

    override val mViewBinding: LiveFragmentGiftTaskSelectGiftBinding by viewbind()

    override fun initParam() {
    }

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { mNavController.navigateUp() }
        mViewBinding.recyclerView.grid(4).divider {
            this.setDivider(12, true)
            this.setMargin()
            orientation = DividerOrientation.GRID
        }.setup {
            addType<Gift>(R.layout.live_item_gift)
            // With singleMode, checking a position also unchecks the previously checked one, so
            // onChecked below runs for both rows and keeps each Gift's selected flag in step.
            singleMode = true
            onBind {
                val item = getModel<Gift>()
                val binding = getBinding<LiveItemGiftBinding>()
                binding.subtitleText.text = item.name
                binding.badgeImageView.text = item.price.toString()

                // Disabled gifts are also dimmed to 0.6 alpha, so a taken gift stays visible but
                // reads as unavailable.
                binding.root.isSelected = item.selected
                binding.root.isEnabled = item.enable
                if (item.enable) {
                    binding.root.alpha = 1f
                } else {
                    binding.root.alpha = 0.6f
                }
                if (item.selected) {
                    binding.subtitleText.hide()
                    binding.footerActionText.show()
                    // When a selectedId exists, the checked row is labelled with the select
                    // string, and otherwise with the selected string.
                    if (mSelectGiftShareViewModel.selectedId != null) {
                        binding.footerActionText.text =
                            getString(R.string.select)
                    } else {
                        binding.footerActionText.text = getString(R.string.selected)
                    }
                } else {
                    binding.subtitleText.show()
                    binding.footerActionText.hide()
                }

                // Clearing the background matters because rows are recycled, and a row that last
                // showed the fallback icon would otherwise keep it behind the loaded image.
                if (item.imageUrl.isNotEmpty()) {
                    binding.firstImage.background = null
                    binding.firstImage.load(item.imageUrl) {
                        placeholder(R.drawable.bg_counter_manager_list_placeholder)
                    }
                } else {
                    binding.firstImage.setBackgroundResource(R.drawable.ic_all_gifts)
                }
            }
            // Stores the check state on the model and rebinds that row, so its subtitle and footer
            // visibility follow the new state.
            onChecked { position, isChecked, isAllChecked ->
                val item = getModel<Gift>(position)
                item.selected = isChecked
                notifyItemChanged(position)
            }
            R.id.itemLayout.onClick {
                val item = getModel<Gift>()
                // Taps on disabled gifts are ignored, so a gift already used elsewhere can never
                // be checked or returned.
                if (!item.enable) return@onClick
                if (!item.selected) {
                    setChecked(bindingAdapterPosition, true)
                } else {
                    // Only a second tap on the already checked gift confirms it, so a single tap
                    // never leaves the screen.
                    mSelectGiftShareViewModel.config.postValue(item)
                    mNavController.navigateUp()
                }
            }
        }
    }

    override fun lazyInit() {
        mViewModel.getGiftList()
    }


    override fun initViewModelObservable() {
        // Every state emitted by the list request goes to onGiftListStateChange.
        observeData(mViewModel.balanceStateLive, this, this::onGiftListStateChange)
    }

    private fun onGiftListStateChange(state: ResultState<List<Gift>>) {
        state.error?.let {
            // HTTP and unknown-host failures share one generic message, and any other error shows
            // its own message. The method then returns without changing the list.
            val errorMessage = when (it) {
                is HttpException, is UnknownHostException -> {
                    "network failure"
                }

                else -> it.message
            }
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            return
        }
        state.data?.let { list ->
            var selectedIndex = 0
            val giftSelectedList = mSelectGiftShareViewModel.items
            list.forEachIndexed { index, gift ->
                val id = mSelectGiftShareViewModel.selectedId
                // The gift matching selectedId is kept enabled even when it also appears in items,
                // so the current choice stays selectable.
                if (id != null && id == gift.id) {
                    selectedIndex = index
                    gift.selected = true
                    gift.enable = true
                } else {
                    if (giftSelectedList.isNotEmpty()) {
                        val hasGift = giftSelectedList.contains(gift.id)
                        gift.enable = !hasGift
                        // Move the default selection past gifts already taken
                        if (hasGift) {
                            if (selectedIndex == index) {
                                selectedIndex++
                            }
                        }
                    } else {
                        gift.enable = true
                    }
                }
            }
            mViewBinding.recyclerView.setModels(list)
            // Nothing is checked when the list is empty or every gift is taken, because the index
            // then equals the list size.
            if (selectedIndex in list.indices) {
                mViewBinding.recyclerView.getBindingAdapter().setChecked(selectedIndex, true)
                // Position 0 is already at the top, so no scroll is needed.
                if (selectedIndex != 0) {
                    mViewBinding.recyclerView.scrollToPosition(selectedIndex)
                }
            }
        }
    }
}

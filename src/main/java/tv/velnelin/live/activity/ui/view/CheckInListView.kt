/*
 * Shows daily check-in cards in a four-column grid inside an inflated recycler layout. The
 * constructor inflates the layout, keeps its binding and configures the grid once; setCheckInList
 * then replaces the rows. Each row binds through bindCheckIn, which fills the texts and icons,
 * styles the card with updateItemStatus from its today and status values, and swaps the visible
 * icon and text pair for the last row.
 */
package tv.velnelin.live.activity.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.noober.background.drawable.DrawableCreator
import app.ui.binding2.ImageActionBinding
import app.ui.binding2.RecyclerListBinding
import tv.velnelin.live.R
import tv.velnelin.live.activity.bean.DailyCheckInInfo
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show

/**
 * JvmOverloads provides the one-, two- and three-argument constructors used by code and by layout
 * inflation.
 */
class CheckInListView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr) {

    internal val viewBinding: RecyclerListBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes
        // the single child of this FrameLayout before it is bound.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_recycler_list, this@CheckInListView, false);
        this@CheckInListView.addView(inflate)
        viewBinding = RecyclerListBinding.bind(inflate);
        // Must come after the bind, because the setup reads viewBinding.recyclerView.
        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(context, 4)
        // Per-row spans out of the 4 columns are decided by CheckInSpanSizeLookup, which is given
        // this view.
        layoutManager.spanSizeLookup = CheckInSpanSizeLookup(this)
        viewBinding.recyclerView.layoutManager = layoutManager

        // BRV's setDivider takes the width and a dp flag, so the grid gets a 4 dp gap before setup
        // registers the single DailyCheckInInfo row type.
        viewBinding.recyclerView.divider {
            orientation = DividerOrientation.GRID
            setDivider(4, true)
        }.setup {
            addType<DailyCheckInInfo>(R.layout.image_action)
            onBind { bindCheckIn(this) }
        }
    }

    /** One card's bind: the grid's onBind, and its static form lambda\$initCheckInList\$0. */
    private fun BindingAdapter.bindCheckIn(holder: BindingAdapter.BindingViewHolder) = with(holder) {
        // getModel casts the row's model, so only DailyCheckInInfo rows may be bound here.
        val model = getModel<DailyCheckInInfo>()
        val bind = ImageActionBinding.bind(itemView)
        bind.captionText.text = model.name
        // The same icon URL goes into both icons and subName into both text views, so the pair
        // swap below needs no reload.
        bind.iconTwo.load(model.icon)
        bind.titleText.text = model.subName
        bind.iconThree.load(model.icon)
        bind.subtitleText.text = model.subName
        updateItemStatus(status = model.status, today = model.today, binding = bind)
        // The last item shows the second icon/text pair instead of the first one
        if (bindingAdapterPosition == models?.lastIndex) {
            // With a null model list lastIndex is null and no row matches; with 7 rows only
            // position 6 takes this branch.
            bind.iconTwo.hide()
            bind.titleText.hide()
            bind.iconThree.show()
            bind.subtitleText.show()
        } else {
            // Both branches set all four views because holders are recycled; a holder last used
            // for the final row must be switched back.
            bind.iconTwo.show()
            bind.titleText.show()
            bind.iconThree.hide()
            bind.subtitleText.hide()
        }
    }

    private fun updateItemStatus(status: Int, today: Int, binding: ImageActionBinding) {
        // today picks the style: 0 and 1 have their own branches, and any other value, negatives
        // included, gets the opaque default with iconOne hidden.
        when (today) {
            0 -> {
                // Same RGB values as the else branch but with an 80 alpha byte, so the card draws
                // at about half opacity; under today 0 status changes only iconOne's image: 0
                // shows the enabled icon, anything else the completed one.
                binding.root.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(8f))
                    .setSolidColor(Color.parseColor("#80F6F6FC"))
                    .build()
                binding.captionText.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(0f), dipToPx(8f), dipToPx(8f), dipToPx(8f))
                    .setGradientAngle(180)
                    .setGradientColor(Color.parseColor("#80DEDFFF"), Color.parseColor("#80FFFFFF"))
                    .build()
                binding.captionText.setTextColor(Color.parseColor("#801B1724"))
                binding.titleText.setTextColor(Color.parseColor("#801B1724"))
                binding.iconOne.show()
                if (status == 0){
                    binding.iconOne.setImageResource(R.drawable.icon_checkin_enabled)
                }else{
                    binding.iconOne.setImageResource(R.drawable.icon_checkin_completed)
                }
            }

            1 -> {
                // Status 0 gives the gradient card with white text and no iconOne; any other
                // status falls back to the half-transparent style with the completed icon.
                if (status == 0) {
                    binding.root.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(8f))
                        .setGradientColor(
                            Color.parseColor("#FF8EF3"),
                            Color.parseColor("#FE37FD")
                        )
                        .build()
                    binding.captionText.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(0f), dipToPx(8f), dipToPx(8f), dipToPx(8f))
                        .setGradientAngle(180)
                        .setGradientColor(
                            Color.parseColor("#CE54FF"),
                            Color.parseColor("#FF2FEC")
                        )
                        .build()
                    binding.captionText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.iconOne.hide()
                } else {
                    binding.root.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(8f))
                        .setSolidColor(Color.parseColor("#80F6F6FC"))
                        .build()
                    binding.captionText.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(0f), dipToPx(8f), dipToPx(8f), dipToPx(8f))
                        .setGradientAngle(180)
                        .setGradientColor(Color.parseColor("#80DEDFFF"), Color.parseColor("#80FFFFFF"))
                        .build()
                    binding.captionText.setTextColor(Color.parseColor("#801B1724"))
                    binding.titleText.setTextColor(Color.parseColor("#801B1724"))
                    binding.iconOne.show()
                    binding.iconOne.setImageResource(R.drawable.icon_checkin_completed)
                }
            }

            else -> {
                binding.root.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(8f))
                    .setSolidColor(Color.parseColor("#F6F6FC"))
                    .build()
                binding.captionText.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(0f), dipToPx(8f), dipToPx(8f), dipToPx(8f))
                    .setGradientAngle(180)
                    .setGradientColor(Color.parseColor("#DEDFFF"), Color.parseColor("#FFFFFF"))
                    .build()
                binding.captionText.setTextColor(Color.parseColor("#1B1724"))
                binding.titleText.setTextColor(Color.parseColor("#1B1724"))
                binding.iconOne.hide()
            }
        }
    }

    /**
     * A null list goes straight to models; each call replaces the rows, and rebinding restyles
     * every card.
     */
    fun setCheckInList(list: List<DailyCheckInInfo>?) {
        this@CheckInListView.viewBinding.recyclerView.models = list
    }

    companion object {
        /**
         * with(view) is needed because bindCheckIn is a private member extension, callable only
         * with the view as receiver; the bind result is returned as Any.
         */
        @JvmStatic @JvmName("lambda\$initCheckInList\$0")
        fun bindCheckIn(view: CheckInListView, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any =
            with(view) { adapter.bindCheckIn(holder) }
    }
}

/*
 * Acts as a zero-argument function that returns a different object for each index: activity-scoped
 * ViewModel store, factory and creation extras, item decorations, data holders, SVGA parsers and
 * placeholder avatars. The constructed values are new on each invoke, while the ViewModel parts
 * come from the activity. Every branch that casts to ComponentActivity throws ClassCastException
 * if the context is not one. Any index outside 0–27 falls through to the activity's creation
 * extras.
 */
package tv.velnelin.live.activity.ui.view

import android.content.Context
import androidx.activity.ComponentActivity
import app.recycler.decor.GridSpacingItemDecoration
import com.opensource.svgaplayer.SVGAParser
import tv.velnelin.live.common.guideview.ViewUtil
import tv.velnelin.live.common.ui.widget.ExtendedDataHolder
import tv.velnelin.live.common.ui.widget.ViewDataHolder
import tv.velnelin.live.live.ui.view.PKBottomRankingView
import tv.velnelin.live.main.ui.view.JoinAgencyPopup

// 按 index 分发各处延迟创建所需的对象
class DelegateProvider(val context: Context, val index: Int) :
    () -> Any? {
    /**
     * The result is untyped, so each caller must cast it to the type its index produces.
     */
    override fun invoke(): Any? = when (index) {
        0 -> LuxuryGiftPackagePopup.provideViewModelStore(context)
        1 -> LuxuryGiftPackagePopup.provideViewModelFactory(context)
        2 -> LuxuryGiftPackagePopup.provideCreationExtras(context)

        // Builds a new decoration on every call, using the spacing from ViewUtil.spacing.
        3 -> GridSpacingItemDecoration(ViewUtil.spacing(context), 3, 0, false)

        // The triples 4–6, 9–11, 12–14, 15–17 and 19–21 all yield the same activity store, factory
        // and extras, so ViewModels obtained through them share one activity scope.
        4 -> (context as ComponentActivity).viewModelStore
        5 -> (context as ComponentActivity).defaultViewModelProviderFactory
        6 -> (context as ComponentActivity).defaultViewModelCreationExtras

        7 -> ViewDataHolder().apply {
            this@DelegateProvider.context.let {
                // The qualified this is needed because, inside apply, a bare context would refer
                // to the holder's own property.
                this@apply.context = it
            }
        }

        8 -> ExtendedDataHolder().apply {
            this@DelegateProvider.context.let {
                this@apply.context = it
            }
            enabled = true
        }

        9 -> (context as ComponentActivity).viewModelStore
        10 -> (context as ComponentActivity).defaultViewModelProviderFactory
        11 -> (context as ComponentActivity).defaultViewModelCreationExtras

        12 -> (context as ComponentActivity).viewModelStore
        13 -> (context as ComponentActivity).defaultViewModelProviderFactory
        14 -> (context as ComponentActivity).defaultViewModelCreationExtras

        15 -> (context as ComponentActivity).viewModelStore
        16 -> (context as ComponentActivity).defaultViewModelProviderFactory
        17 -> (context as ComponentActivity).defaultViewModelCreationExtras

        // Each call creates a separate parser, so indices 18, 23 and 24 never share an instance.
        18 -> SVGAParser(context)

        19 -> (context as ComponentActivity).viewModelStore
        20 -> (context as ComponentActivity).defaultViewModelProviderFactory
        21 -> (context as ComponentActivity).defaultViewModelCreationExtras

        22 -> PKBottomRankingView.buildDefaultAvatarPlaceholders(context)

        23 -> SVGAParser(context)
        24 -> SVGAParser(context)

        25 -> JoinAgencyPopup.provideViewModelStore(context)
        26 -> JoinAgencyPopup.provideViewModelFactory(context)
        27 -> JoinAgencyPopup.provideCreationExtras(context)

        else -> (context as ComponentActivity).defaultViewModelCreationExtras
    }
}

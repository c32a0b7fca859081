/*
 * Reports whether a paged list should load more: the successful result must hold at least 20
 * items.
 */
package tv.velnelin.live.me.ui.activity

import com.drake.brv.BindingAdapter
import result.ResultFactory
import tv.velnelin.live.me.bean.IncomeBillInfo

class AddDataLoadMoreCheck(private val holder: ResultFactory,private val flag:Int): (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean {
        return when(flag){
            // Flag 0 counts the data itself, and any other flag counts IncomeBillInfo.list; 20
            // items gives true, 19 gives false.
            0->((holder as ResultFactory.Success).data as Collection<*>?)?.isNotEmpty() == true && ((holder.data as List<*>?)?.size ?:0) >= 20
            else -> ((holder as ResultFactory.Success).data as IncomeBillInfo?)?.list?.isNotEmpty() == true && ((holder.data as IncomeBillInfo?)?.list?.size ?:0) >= 20

        }
    }

}

/*
 * Turns each income-bill result from a flow into updates on the IncomeBillFragment's views. A
 * success puts the gold total on the action button and hands the page's list to the recycler view.
 * A failure puts the list into its error state and shows a short toast.
 */
package tv.velnelin.live.me.ui.fragment

import android.widget.Toast
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.flow.FlowCollector
import result.Failure
import result.Result2
import result.Success
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.me.bean.IncomeBillInfo

class IncomeBillCollector constructor(private val fragment: IncomeBillFragment): FlowCollector<Result2<Throwable, IncomeBillInfo>> {
  override suspend fun emit(value: Result2<Throwable, IncomeBillInfo>) {
    when (value) {
      is Success -> {
        // If data is null, the template prints "+null" after the label.
        fragment.mViewBinding.actionButton.text = String.format("${fragment.getString(2132018823)} +${value.data?.goldTotal}")
        // The first lambda is true only when this page is empty and the adapter holds no rows. The
        // second is true whenever this page has items.
        fragment.mViewBinding.recyclerView.addData(value.data?.list,
          fragment.mViewBinding.coverImage.bindingAdapter,
          { value.data?.list.isNullOrEmpty() && fragment.mViewBinding.coverImage.bindingAdapter.modelCount == 0 },
          { !value.data?.list.isNullOrEmpty() })
      }
      is Failure -> {
        var errorMessage = value.error.message
        // HTTP and unknown-host errors get one generic message. Any other error shows its own
        // message, which may be null.
        if (value.error is HttpException || value.error is UnknownHostException) {
          errorMessage = "network failure"
        }
        fragment.mViewBinding.recyclerView.showError()
        Toast.makeText(fragment.context, errorMessage, Toast.LENGTH_SHORT).show()
      }
    }
  }
}

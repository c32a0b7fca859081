package tv.velnelin.live.base.ui.widget

import android.content.Context
import androidx.annotation.StringRes
import tv.velnelin.live.R

/** Captions LoadingPopup can show under its spinner. */
enum class LoadingText(@StringRes val textRes: Int) {
    /** While a top-up order is created and paid. */
    PAYMENT(R.string.loading_text_payment)
}

/**
 * The spinner for [text]'s step, kept until dismissed (a touch outside does not close it); it
 * replaces a plain spinner that is showing. LoadingPopup keeps its view to itself, so the caption
 * is not drawn.
 */
fun LoadingPopup.show(context: Context, text: LoadingText) {
    dismiss()
    show(context, canceledOnTouchOutside = false)
}

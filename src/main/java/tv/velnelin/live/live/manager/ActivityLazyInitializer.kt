package tv.velnelin.live.live.manager

import androidx.activity.ComponentActivity
import tv.velnelin.live.R

// Supplies the activity, its view model store, factory and extras, or posts the close message, by stage
class ActivityLazyInitializer(
    private val owner: AnchorWishController,
    private val stage: Int
  ): () -> Any? {

    override operator fun invoke(): Any? {
        return when (stage) {
            // Stage 0 requires the stub's context to be a ComponentActivity, or the cast throws.
            0 -> {
                owner.wishStub.context as ComponentActivity
            }
            1 -> owner.getActivity().viewModelStore
            2 -> owner.getActivity().defaultViewModelProviderFactory
            3 -> owner.getActivity().defaultViewModelCreationExtras
            else -> {
                // Any stage above 3 hands the app name to closeListener and yields Unit.
                val appName = owner.getActivity().getString(R.string.app_name)
                owner.closeListener?.invoke(
                    appName
                )
                Unit
            }
        }
    }
}

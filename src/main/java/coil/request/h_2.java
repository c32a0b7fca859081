package coil.request;

/**
 * ImageRequest.Listener as R8 left it: c(request) stands for onStart(request) and onSuccess()
 * for onSuccess(request, result) with the unused arguments dropped.
 */
public interface h_2 extends ImageRequest.Listener {
    void c(ImageRequest request);

    void onSuccess();

    @Override
    default void onStart(ImageRequest request) {
        c(request);
    }

    @Override
    default void onSuccess(ImageRequest request, SuccessResult result) {
        onSuccess();
    }
}

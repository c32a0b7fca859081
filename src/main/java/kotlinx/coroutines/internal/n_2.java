package kotlinx.coroutines.internal;

/** R8 name of an interface whose implementer (dispatch.NoOpExceptionHandler) declares nothing. */
public interface n_2 {
}

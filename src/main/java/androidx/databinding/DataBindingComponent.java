package androidx.databinding;

/**
 * The component interface the data-binding compiler generates in the app module. The app and its
 * modules declare no instance binding adapters, so it has no getters; the mappers only pass it on.
 */
public interface DataBindingComponent {
}

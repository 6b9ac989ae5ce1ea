package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler writes it: the app's binding adapters are all static,
 * so it offers no adapter instance.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Holds no adapters: every binding adapter of the app is static.
 */
public interface DataBindingComponent {
}

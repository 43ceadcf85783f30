package androidx.databinding;

/**
 * The binding component that the data-binding build normally generates; the app has no binding
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Generated per app by data binding: the app's binding adapters are all static, so the component
 * provides no instances.
 */
public interface DataBindingComponent {
}

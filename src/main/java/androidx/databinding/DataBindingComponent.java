package androidx.databinding;

/**
 * The app declares no instance binding adapters, so the component has no getters. The
 * ViewDataBinding constructors and DataBindingUtil take it, and it is usually null.
 */
public interface DataBindingComponent {
}

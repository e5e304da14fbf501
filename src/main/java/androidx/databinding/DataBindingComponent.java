package androidx.databinding;

/**
 * The component that DataBindingUtil hands to every binding. The app's layouts use only static
 * binding adapters, so it holds no adapter instances.
 */
public interface DataBindingComponent {
}

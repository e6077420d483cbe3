package androidx.databinding;

/**
 * The app's data binding component. The data binding compiler generates this interface for each
 * app; it is empty because the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}

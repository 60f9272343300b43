package android.databinding;

/**
 * The app's binding component. No layout declares binding adapters that need an instance, so it
 * has no members.
 */
public interface DataBindingComponent {
}

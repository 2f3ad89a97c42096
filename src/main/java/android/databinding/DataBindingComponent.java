package android.databinding;

/**
 * The component the binding classes are handed; this app's binding adapters are all static, so it
 * carries nothing.
 */
public interface DataBindingComponent {
}

// Stand-in for the data binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

/** Binding adapters handed to the bindings; this app has none. */
public interface DataBindingComponent {
}

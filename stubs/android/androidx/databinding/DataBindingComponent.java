// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (the runtime is not served here).
package androidx.databinding;

/** Gives bindings their instance binding adapters; this app's adapters are all static, so it has none. */
public interface DataBindingComponent {
}

// Stand-in for androidx.databinding:databinding-runtime (not served here): the component
// interface generated bindings receive.
package androidx.databinding;

public interface DataBindingComponent {
}

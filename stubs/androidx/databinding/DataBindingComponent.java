// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime
// is not served): the binding adapters' component, which this app never supplies.
package androidx.databinding;

public interface DataBindingComponent {
}

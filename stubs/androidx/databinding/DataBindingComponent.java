/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
 * served here. The generated DataBindingComponent carries one getter per binding-adapter class;
 * this app declares no binding adapters, so it has none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

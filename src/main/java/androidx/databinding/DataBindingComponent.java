package androidx.databinding;

/**
 * The data-binding component that the data-binding compiler generates for each app: it would hold a
 * getter per binding-adapter class; the app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}

// Stand-in (what it stands in for: the class comment below).
package dagger.hilt.android.internal.managers;

/**
 * Stand-in for Hilt's renamed application component manager (d_2): builds the component from its
 * supplier once, through the served {@link ApplicationComponentManager}.
 */
public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(final e_2 supplier) {
        this.manager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return supplier.a();
            }
        });
    }

    /** The application's component. */
    public Object b() {
        return manager.generatedComponent();
    }
}

// Stand-in (what it stands in for: the class comment below).
package androidx.lifecycle;

/**
 * Stand-in for the renamed view-model provider (m0_2): only its factory type, which is the
 * served {@link ViewModelProvider.Factory}.
 */
public final class m0_2 {
    private m0_2() {
    }

    /** A view-model factory. */
    public interface b_2 extends ViewModelProvider.Factory {

        /** The given factory as a b_2. */
        static b_2 of(final ViewModelProvider.Factory factory) {
            if (factory instanceof b_2) {
                return (b_2) factory;
            }
            return new b_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }
            };
        }
    }
}

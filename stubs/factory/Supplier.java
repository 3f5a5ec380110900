// Stand-in for the transport runtime's renamed dagger factory (dagger.internal.Factory): a provider
// of one value.
package factory;

public interface Supplier<T> extends javax.inject.Provider<T> {
}

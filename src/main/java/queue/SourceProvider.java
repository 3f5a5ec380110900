package queue;

import reactive.Source;

public interface SourceProvider<T> {

    /**
     * Supplies a Source typed by the same T as the provider.
     */
    Source<T> getSource();
}

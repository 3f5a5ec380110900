package queue;

import sink.Sink;

public interface SinkProvider<T> {

    /**
     * T is not used here, because getSink returns an untyped Sink.
     */
    Sink getSink();
}

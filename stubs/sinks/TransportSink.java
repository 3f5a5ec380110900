// Stand-in for the renamed transport that in-app messaging's metrics logger sends encoded events
// through.
package sinks;

public interface TransportSink {
    void send(byte[] event);
}

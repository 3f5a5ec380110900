// Stand-in for the transport runtime's renamed TransportFactory (a6.g_2), held by the performance
// SDK's dependency bundle; its callers call nothing on it.
package a6;

public interface g_2 {
}

// Stand-in for Google Play services' renamed connection-failure listener (p7.k_2, the API client's
// OnConnectionFailedListener), which no registry serves under this name; its callers call nothing
// on it.
package p7;

public interface k_2 {
}

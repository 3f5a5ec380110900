// Stand-in for Google Play services' renamed connection callbacks (p7.d_2, the API client's
// ConnectionCallbacks), which no registry serves under this name; its callers call nothing on it.
package p7;

public interface d_2 {
}

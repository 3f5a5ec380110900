// Stand-in for remote config's renamed RemoteConfigComponent (ld.i_2), held by the performance
// SDK's dependency bundle; its callers call nothing on it.
package ld;

public class i_2 {
}

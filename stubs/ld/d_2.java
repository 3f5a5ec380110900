// Stand-in for remote config's renamed fetch source (ld.d_2): a() starts a fetch and gives its task.
package ld;

public interface d_2 {
    x8.g_2 a();
}

// Stand-in for Firebase's renamed installations API (nc.d_2): getId gives the installation id, a
// its auth token.
package nc;

public interface d_2 {
    x8.u_2 getId();

    x8.u_2 a();
}

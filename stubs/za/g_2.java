// Stand-in for Firebase components' renamed ComponentFactory (za.g_2): a builds the component's
// instance from the container.
package za;

public interface g_2 {
    Object a(u_2 container);
}

// Stand-in for a renamed type (zm.d0_2) that a measurement component hands out; no registry serves
// it under this name, and its callers call nothing on it.
package zm;

public interface d0_2 {
}

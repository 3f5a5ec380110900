// Stand-in for Google Play services' renamed Feature (n7.d_2), which no registry serves under this
// name: a service capability's name and version.
package n7;

public final class d_2 {
    public final String A;
    public final long B;

    public d_2(String name, long version) {
        this.A = name;
        this.B = version;
    }
}

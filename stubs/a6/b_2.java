// Stand-in for the transport runtime's renamed payload encoding (a6.b_2): its name.
package a6;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}

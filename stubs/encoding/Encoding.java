// Stand-in for the transport runtime's renamed payload encoding (runtime.Encoding): its name.
package encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}

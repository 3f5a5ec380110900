// Stand-in for the app set SDK's renamed AppSetIdInfo (i7.b_2), which the code reaches under this
// name: the app set ID and its scope.
package i7;

public final class b_2 {
    public final String a;
    public final int b;

    public b_2(String id, int scope) {
        this.a = id;
        this.b = scope;
    }

    public String getId() {
        return a;
    }

    public int getScope() {
        return b;
    }
}

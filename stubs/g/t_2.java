// Stand-in for a renamed multi-purpose callback class (g.t_2); kind 22 is Crashlytics' event
// logger over an analytics connector (target).
package g;

public final class t_2 {
    public final int a;
    public final Object b;

    public t_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}

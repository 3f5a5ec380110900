// Stand-in for Crashlytics' renamed analytics listener (bb.b_2): a is the event logger and b the
// breadcrumb receiver it hands events to.
package bb;

public final class b_2 implements va.a_2.b_2 {
    public Object a;
    public Object b;
}

// Stand-in: play-services-fitness is not served by any registry here; this is its DataReadResponse
// under its renamed name: a holds the read's result (a d8.b_2).
package d8;

public final class a_2 {
    public Object a;

    public a_2() {
    }
}

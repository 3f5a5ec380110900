// Stand-in for the ads SDK's renamed ad-request maker (d7.c_2), which no registry serves. Written
// from its caller: C is the request's ad unit; N4 makes a request for an ad format, whose b starts
// it and gives its future.
package d7;

public abstract class c_2 {
    public Object C;

    public abstract Request N4(Object adUnit, Object request, String format, Object extras, Object listener);

    /** A request made by N4. */
    public interface Request {
        oa.c_2 b();
    }
}

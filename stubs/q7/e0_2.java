// Stand-in for the renamed result converter of Play services' pending-result-to-task bridge
// (PendingResultUtil.toResponseTask): it puts the result into the response it was given.
package q7;

public final class e0_2 {
    private final d8.a_2 response;

    public e0_2(d8.a_2 response) {
        this.response = response;
    }

    /** The response holding result. */
    public d8.a_2 a(Object result) {
        response.a = result;
        return response;
    }
}

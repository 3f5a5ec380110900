// Stand-in for in-app messaging's renamed CampaignImpressionList proto (qd.b_2): L gives the empty
// list.
package qd;

public final class b_2 {
    private static final b_2 DEFAULT = new b_2();

    public static b_2 L() {
        return DEFAULT;
    }
}

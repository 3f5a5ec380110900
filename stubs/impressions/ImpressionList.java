// Stand-in for in-app messaging's renamed CampaignImpressionList proto: the impressions recorded.
package impressions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImpressionList extends com.google.protobuf.u_2 {
    private ArrayList<Impression> impressions = new ArrayList<>();

    public static com.google.protobuf.u_2.a_2 newBuilder() {
        return new com.google.protobuf.u_2.a_2(new ImpressionList());
    }

    public List<Impression> getImpressionsList() {
        return Collections.unmodifiableList(impressions);
    }

    public static void addImpression(Impression impression, ImpressionList list) {
        // A null impression is added here, while the generated proto's add method throws
        // NullPointerException.
        list.impressions.add(impression);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected com.google.protobuf.u_2 copy() {
        ImpressionList copy = (ImpressionList) super.copy();
        copy.impressions = (ArrayList<Impression>) impressions.clone();
        return copy;
    }

    @Override
    public String toString() {
        return "impressions: " + impressions;
    }
}

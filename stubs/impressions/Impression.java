// Stand-in for in-app messaging's renamed CampaignImpression proto: the campaign shown and when.
package impressions;

public final class Impression {
    private final String campaignId;
    private final long impressionTimestampMillis;

    public Impression(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String toString() {
        return "campaign_id: " + campaignId + " impression_timestamp_millis: " + impressionTimestampMillis;
    }
}

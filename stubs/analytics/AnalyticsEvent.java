// Stand-in for in-app messaging's renamed CampaignAnalytics proto: a campaign's event for one
// installation.
package analytics;

public final class AnalyticsEvent extends com.google.protobuf.u_2 {
    private final String campaignId;
    private final String installationId;
    private EventType eventType;

    public AnalyticsEvent(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    public static void setEventType(AnalyticsEvent event, EventType type) {
        event.eventType = type;
    }

    @Override
    public String toString() {
        return "campaign_id: " + campaignId + " fiam_instance_id: " + installationId + " event_type: " + eventType;
    }
}

// Stand-in for in-app messaging's renamed InAppMessage: the campaign it belongs to.
package messages;

public class CampaignMessage {
    public final String campaignId;

    public CampaignMessage(String campaignId) {
        this.campaignId = campaignId;
    }
}

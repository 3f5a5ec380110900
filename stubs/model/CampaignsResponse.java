// Stand-in for in-app messaging's renamed FetchEligibleCampaignsResponse
// (model.CampaignsResponse). In-app messaging can't be had here, so no response carries campaigns.
package model;

public class CampaignsResponse {
}

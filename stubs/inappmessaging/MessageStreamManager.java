// Stand-in for in-app messaging's renamed InAppMessageStreamManager. In-app messaging can't be had
// here: a response carries no campaigns, so none is picked for a trigger.
package inappmessaging;

import model.CampaignsResponse;

public final class MessageStreamManager {
    /** The message to show for the trigger: none. */
    public Object handleResponse(CampaignsResponse response, String trigger) {
        return null;
    }
}

// Stand-in for in-app messaging's renamed MetricsLoggerClient: it builds campaign analytics events
// and hands them to its sink.
package inappmessaging;

import java.util.HashMap;

import analytics.AnalyticsEvent;
import messages.CampaignMessage;

public final class MetricsLogger {
    /** Where the encoded events go. */
    public interface EventSink {
    }

    /** The analytics event name of each dismiss type. */
    public static final HashMap<Object, String> TYPE_MAP = new HashMap<>();

    public final EventSink eventSink;

    public MetricsLogger(EventSink eventSink) {
        this.eventSink = eventSink;
    }

    /** A builder of the campaign's analytics event for the installation. */
    public com.google.protobuf.u_2.a_2 newEventBuilder(CampaignMessage message, String installationId) {
        return new com.google.protobuf.u_2.a_2(new AnalyticsEvent(message.campaignId, installationId));
    }
}

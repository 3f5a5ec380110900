// Stand-in for in-app messaging's renamed campaign analytics event type.
package analytics;

public enum EventType {
    UNKNOWN_EVENT_TYPE, IMPRESSION_EVENT_TYPE, CLICK_EVENT_TYPE
}

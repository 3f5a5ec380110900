// Stand-in for the transport API's renamed event priority (datatransport.Priority).
package event;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}

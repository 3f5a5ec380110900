// Stand-in for Firebase Performance's SessionVerbosity proto enum
// (com.google.firebase.perf.v1.SessionVerbosity), renamed into the package proto; Firebase
// Performance is not on the class path here.
package proto;

public enum SessionVerbosity {
    SESSION_VERBOSITY_NONE,
    GAUGES_AND_SYSTEM_EVENTS
}

// Stand-in for Firebase Performance's PerfSession proto message
// (com.google.firebase.perf.v1.PerfSession), renamed into the package proto; Firebase Performance
// is not on the class path here. A session id and the verbosities of the session.
package proto;

import com.google.protobuf.u_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoSession extends u_2 {
    private String sessionId = "";
    private List<SessionVerbosity> sessionVerbosity = new ArrayList<>();

    public static u_2.a_2 newBuilder() {
        return new u_2.a_2(new ProtoSession());
    }

    public static void setSessionId(ProtoSession session, String id) {
        if (id == null) {
            throw new NullPointerException();
        }
        session.sessionId = id;
    }

    /** Adds a verbosity to the session. */
    public static void setSessionVerbosity(ProtoSession session, SessionVerbosity verbosity) {
        session.sessionVerbosity.add(verbosity);
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<SessionVerbosity> getSessionVerbosityList() {
        return Collections.unmodifiableList(sessionVerbosity);
    }

    @Override
    protected u_2 copy() {
        ProtoSession copy = (ProtoSession) super.copy();
        copy.sessionVerbosity = new ArrayList<>(sessionVerbosity);
        return copy;
    }
}

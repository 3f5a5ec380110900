package ocsp;

import com.ixvano.android.ocsplib.exception.OcspRequestException;

/**
 * Hands a socket thread's outcome to its waiting {@link OcspUtil.OcspSession}. The first response
 * is kept and wakes sendRequest; a failure is kept as the session's exception and wakes
 * sendRequest once every thread of the session has failed.
 */
public final class SessionCallback implements OcspUtil.SocketOcspThread.ResultCallback {

    /**
     * Exactly one of response and exception is non-null. A session that sendRequest has already
     * removed, or that already holds a response, ignores the call.
     */
    public final void a(final int sessionId, final og.f_2 response, final OcspRequestException exception) {
        final OcspUtil.OcspSession session;
        synchronized (OcspUtil.SESSIONS) {
            session = OcspUtil.SESSIONS.get(sessionId);
        }
        if (session == null)
            return;

        synchronized (session.lock) {
            if (session.response != null)
                return;

            if (response != null) {
                session.response = response;
                session.lock.notifyAll();
                return;
            }

            session.exception = exception;
            session.threadCount -= 1;
            if (session.threadCount <= 0)
                session.lock.notifyAll();
        }
    }
}

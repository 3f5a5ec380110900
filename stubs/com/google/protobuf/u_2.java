// Stand-in for protobuf-lite's renamed GeneratedMessageLite and its Builder (a_2), under the short
// members the code uses: B is the message being built, u() copies it before a write when it was
// already handed out by build, s() builds (hands the message out).
package com.google.protobuf;

public abstract class u_2 implements Cloneable {

    /** A shallow copy of this message. */
    protected u_2 copyMessage() {
        try {
            return (u_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Builder of a message. */
    public static class a_2 {
        /** The message being built. */
        public u_2 B;
        private boolean built;

        public a_2(u_2 instance) {
            B = instance;
        }

        /** Copy on write: a message already built stays unchanged. */
        public void u() {
            if (built) {
                B = B.copyMessage();
                built = false;
            }
        }

        /** The built message. */
        public u_2 s() {
            built = true;
            return B;
        }
    }
}

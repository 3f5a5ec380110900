// Stand-in for protobuf-lite's renamed GeneratedMessageLite (u_2) and its Builder (a_2): the
// builder copies its message (u) before each change to B, and s gives the built message.
package com.google.protobuf;

public abstract class u_2 extends a_2 implements Cloneable {

    /** A copy of this message with the same field values. */
    protected u_2 copy() {
        try {
            return (u_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public byte[] q() {
        return toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static class a_2 {
        /** The message being built. */
        public u_2 B;
        private boolean built;

        public a_2(u_2 message) {
            this.B = message;
        }

        /** Makes B a private copy before it is changed, once it was handed out by s. */
        public void u() {
            if (built) {
                B = B.copy();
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

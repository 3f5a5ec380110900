// Stand-in for protobuf-lite's renamed AbstractMessageLite (a_2): q gives the message's bytes.
package com.google.protobuf;

public abstract class a_2 {
    /** The message's serialized form. */
    public abstract byte[] q();
}

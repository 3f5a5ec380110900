package app.dynamic;

import android.os.IBinder;

/**
 * ObjectWrapper that carries a local object across a binder call. Only a wrapper made in this
 * process can be unwrapped.
 */
public final class ObjectWrapper2 extends ObjectWrapper.ObjectWrapperStub {
    private final Object wrapped;

    private ObjectWrapper2(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** Wraps the object. */
    public static ObjectWrapper2 wrap(Object object) {
        return new ObjectWrapper2(object);
    }

    /**
     * The object inside a wrapper made by wrap; null for null. A wrapper from another process
     * cannot be unwrapped and throws IllegalArgumentException.
     */
    public static Object unwrap(ObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapper2) {
            return ((ObjectWrapper2) wrapper).wrapped;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapper2) {
            return ((ObjectWrapper2) binder).wrapped;
        }
        throw new IllegalArgumentException("The wrapper does not hold a local object.");
    }
}

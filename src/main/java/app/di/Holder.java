package app.di;

import fh.ApplicationContextModule;

/**
 * Builder state of the singleton graph: the application context module it is made from.
 */
public final class Holder {
    public ApplicationContextModule applicationContextModule;
}

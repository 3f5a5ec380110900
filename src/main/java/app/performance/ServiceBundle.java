/*
 * Groups the settings object, the dispatcher and the transport and config providers so that one
 * factory can read them together; note that the constructor takes them in a different order than
 * the fields are declared.
 */
package app.performance;

import a6.g_2;

import ld.i_2;

import nc.d_2;

import ra.e_2;

public final class ServiceBundle {
    public final e_2 settings;
    public final mc.b_2<g_2> transportProvider;
    public final mc.b_2<i_2> configProvider;
    public final d_2 dispatcher;

    public ServiceBundle(e_2 settings, d_2 dispatcher, mc.b_2<i_2> configProvider, mc.b_2<g_2> transportProvider) {
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.configProvider = configProvider;
        this.transportProvider = transportProvider;
    }
}

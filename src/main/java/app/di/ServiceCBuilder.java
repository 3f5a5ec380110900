package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Builder of the service component. No service of the graph has injected members, so the
 * component it builds only carries the service.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonComponent singletonComponent;
    public Service service;

    public ServiceCBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = androidx.activity.s_2.x(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        androidx.activity.s_2.v(Service.class, service);
        return new ServiceC();
    }

    /** The service component. */
    public static final class ServiceC implements ServiceComponent, GeneratedComponent {
    }
}

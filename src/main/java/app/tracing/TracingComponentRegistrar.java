/*
 * Processes the registrar's component list into a new list of the same length and order. Each
 * entry whose field a is non-null is rebuilt with a TracingInterceptor keyed by that value in the
 * factory slot, while entries with a null a are added unchanged.
 */
package app.tracing;

import com.google.firebase.components.Component$NullPointerException;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import za.c_2;
import za.h_2;

public final class TracingComponentRegistrar implements h_2 {

	public TracingComponentRegistrar() {
	}

	@Override
	public final List<c_2<?>> a(final ComponentRegistrar registrar) {
		final var above = new ArrayList<c_2<?>>();

		// The raw double cast lets the loop treat getComponents() as a list of c_2 without generic
		// checks.
		for (c_2 component : (List<c_2>) (List) registrar.getComponents()) {
			final String key = component.a;

			// Named components get a factory that traces their creation
			if (key != null) {
				// The interceptor keeps the original entry, so it can still reach the original
				// factory.
				final var interceptor = new TracingInterceptor(key, component);

				try {
					component = new c_2<>(key, component.b, component.c, component.d, component.e, interceptor, component.g);
				} catch (Component$NullPointerException e) {
					// If rebuilding throws this exception type, null is added in that entry's
					// place, which keeps the list length unchanged.
					component = null;
				}
			}

			above.add(component);
		}

		return above;
	}

}

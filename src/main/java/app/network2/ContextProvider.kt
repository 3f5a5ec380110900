package app.network2

import android.content.Context
import fh.a_2

/**
 * The application context for the graph's bindings, taken from its context module.
 */
object ContextProvider {
    @JvmStatic
    fun provideContext(module: a_2): Context = module.a()
}

/*
 * Wraps a Kotlin lambda as an AppBarConfiguration.OnNavigateUpListener whose onNavigateUp returns
 * the lambda's result.
 */
package app.listeners

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class NavigateUpListenerAdapter(val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp() : Boolean {
        return function()
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped function object, so two adapters built from one lambda
        // instance compare equal and hash alike.
        if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) {
            return false
        }
        return function == other.getFunctionDelegate()
    }
    override fun hashCode(): Int  {
        return function.hashCode()
    }
}

/*
 * Wraps a Boolean-returning function as a navigate-up listener, so onNavigateUp just returns
 * whatever the function returns.
 */
package app.startup

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [AppBarConfiguration.OnNavigateUpListener].
 */
internal class FunctionHolder(private val function: () -> Boolean) :
	AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
	override fun onNavigateUp(): Boolean = function()

	override fun getFunctionDelegate(): Function<*> = function

	/**
	 * Two holders are equal when they wrap the same function, and hashCode also uses that
	 * function, so equality and hashing stay consistent.
	 */
	override fun equals(other: Any?): Boolean =
		other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && function == other.getFunctionDelegate()

	override fun hashCode(): Int = function.hashCode()
}

/*
 * Declares a class whose constructor parameter is neither stored nor used.
 */
package app.ui

class LoaderHolder(loader: zi.a_2)

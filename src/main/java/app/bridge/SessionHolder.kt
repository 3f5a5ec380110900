/*
 * Class constructed from a LoaderHolder and a t_2, declaring no members.
 */
package app.bridge

import app.ui.LoaderHolder
import jh.t_2

class SessionHolder(loaderHolder: LoaderHolder, fixHiltWarning: t_2)

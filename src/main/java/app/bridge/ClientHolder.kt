/*
 * Holder class built from a single t_2 constructor argument.
 */
package app.bridge

import jh.t_2

class ClientHolder(fixHiltWarning: t_2)

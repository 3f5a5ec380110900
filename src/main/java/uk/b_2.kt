/*
 * Declares an empty interface that only extends e0_2 and adds nothing.
 */
package uk

import xk.e0_2

interface b_2 : e0_2 {

}

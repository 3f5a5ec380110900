/*
 * Memberless class whose empty companion object can serve as an extension receiver.
 */
package app.alarm

class EmptyHolder {

    companion object
}

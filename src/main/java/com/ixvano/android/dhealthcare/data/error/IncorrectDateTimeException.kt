/*
 * An IOException subclass that holds a nested open RuntimeException subclass.
 */
package com.ixvano.android.dhealthcare.data.error

import java.io.IOException

class IncorrectDateTimeException : IOException() {
    open class ArrayOutOfBoundsException : RuntimeException()
}

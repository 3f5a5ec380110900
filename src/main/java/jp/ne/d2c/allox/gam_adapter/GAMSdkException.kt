/*
 * Exception whose toString shows its message, or "<empty message>" when null or empty, followed by
 * messageFormatter's output for null arguments.
 */
package jp.ne.d2c.allox.gam_adapter

import app.mylog.format.LogFormatHolder

class GAMSdkException : java.lang.RuntimeException() {
    class IOException : java.lang.RuntimeException()

    override fun toString(): String = try {
        "${this.message?.takeIf(String::isNotEmpty) ?: "<empty message>"}${LogFormatHolder.messageFormatter(null, null)}"
    } catch (e: IOException) {
        ""
    }
}

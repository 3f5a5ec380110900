/*
 * SDK exception whose toString prints its message, or a placeholder when empty, then
 * LogFormatHolder.messageFormatter(null, null).
 */
package jp.ne.d2c.allox.sdk.exception

import app.mylog.format.LogFormatHolder

class ALXSdkException : RuntimeException() {
  override fun toString(): String {
    return buildString {
      append(message.takeUnless { it.isNullOrEmpty() } ?: "<empty message>")
      append(LogFormatHolder.messageFormatter(null, null))
    }
  }

  class NullPointerException : RuntimeException()
}

package app.analytics2

import android.util.Log

/**
 * The app's log. Messages and exceptions go to logcat under one tag, at the level the caller
 * gives (an [android.util.Log] priority or a [LogLevel]).
 */
class AppLog {

    /** Log levels, each with its [android.util.Log] priority. */
    enum class LogLevel(val priority: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR),
    }

    /** The same levels under their shorter name. */
    object Level {
        @JvmField
        val VERBOSE = LogLevel.VERBOSE

        @JvmField
        val DEBUG = LogLevel.DEBUG

        @JvmField
        val INFO = LogLevel.INFO

        @JvmField
        val WARN = LogLevel.WARN

        @JvmField
        val ERROR = LogLevel.ERROR
    }

    /** Writes messages and exceptions to logcat. */
    open class Logger {

        /** Logs [message] at [level] (an [android.util.Log] priority). */
        fun log(message: String, level: Int = Log.DEBUG) {
            Log.println(level, TAG, message)
        }

        /** Logs [exception] at [level], with [tag] before its message when given. */
        fun logException(exception: Throwable?, tag: String? = null, level: Int = Log.ERROR) {
            val text = if (tag != null) "[$tag] ${exception?.message}" else "${exception?.message}"
            Log.println(level, TAG, text + "\n" + Log.getStackTraceString(exception))
        }

        /** Logs [exception] at [level]. */
        fun logException(exception: Throwable?, level: LogLevel) {
            logException(exception, null, level.priority)
        }

        companion object {
            /** Logs [exception] at [level] through the shared logger. */
            @JvmStatic
            fun log(exception: Throwable?, level: LogLevel) {
                logger.logException(exception, level)
            }

            /** Logs [message] through [logger] at the default level; [flag] marks defaulted arguments. */
            @JvmStatic
            fun logDefault(logger: Logger, message: String, flag: Int) {
                logger.log(message)
            }
        }
    }

    /** The logger with the calls the app's Java code uses. */
    open class AppLogHelper : Logger() {

        /** Logs [message] at [level]. */
        fun logMessage(message: String, level: LogLevel = LogLevel.DEBUG) {
            log(message, level.priority)
        }

        companion object {
            /** Logs [exception] at error level through [helper]; [flag] marks defaulted arguments. */
            @JvmStatic
            fun logError(helper: AppLogHelper, exception: Throwable?, tag: String?, flag: Int) {
                helper.logException(exception, tag)
            }

            /** Logs [message] through [helper] at the default level; [flag] marks defaulted arguments. */
            @JvmStatic
            fun logMessage(helper: AppLogHelper, message: String, flag: Int) {
                helper.logMessage(message)
            }

            /** Logs [message] through [helper] at the default level; [flag] marks defaulted arguments. */
            @JvmStatic
            fun log(helper: AppLogHelper, message: String, flag: Int) {
                helper.log(message)
            }

            /** Logs [message] through [helper] at debug level; [flag] marks defaulted arguments. */
            @JvmStatic
            fun debug(helper: AppLogHelper, message: String, flag: Int) {
                helper.log(message, Log.DEBUG)
            }

            /** Logs [exception] at [level]. */
            @JvmStatic
            fun logThrowable(exception: Throwable?, level: LogLevel) {
                helper.logException(exception, level)
            }

            /** Logs [exception] at [level]. */
            @JvmStatic
            fun log(exception: Throwable?, level: LogLevel) {
                helper.logException(exception, level)
            }
        }
    }

    companion object : AppLogHelper() {

        internal const val TAG = "AppLog"

        /** The shared logger, under each name the callers use. */
        @JvmField
        val instance: AppLogHelper = this

        @JvmField
        val helper: AppLogHelper = this

        @JvmField
        val HELPER: AppLogHelper = this

        @JvmField
        val logger: Logger = this

        fun d(message: String) = log(message, Log.DEBUG)

        fun i(message: String) = log(message, Log.INFO)

        fun w(message: String) = log(message, Log.WARN)

        fun e(exception: Throwable?) = logException(exception)

        fun debug(message: String) = log(message, Log.DEBUG)

        fun logDebug(msg: String) = log(msg, Log.DEBUG)

        fun error(exception: Throwable?) = logException(exception)

        fun logError(exception: Throwable?, tag: String? = null) = logException(exception, tag)

        fun log(exception: Throwable?, level: LogLevel) = logException(exception, level)

        fun e(exception: Throwable?, message: String) = logException(exception, message)

        fun logD(message: String) = log(message, Log.DEBUG)

        fun logE(exception: Throwable?) = logException(exception)
    }
}

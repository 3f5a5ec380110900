package app.analytics2

/** The app's log under the names the stress-log and browser code use. */
typealias LogHelper = AppLog

typealias Logger = AppLog

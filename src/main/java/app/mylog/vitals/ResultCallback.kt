/*
 * Declares a callback that receives one Boolean outcome through onResult.
 */
package app.mylog.vitals

/**
 * 真偽値の結果を受け取るコールバック.
 */

interface ResultCallback {
    fun onResult(result: Boolean)
}

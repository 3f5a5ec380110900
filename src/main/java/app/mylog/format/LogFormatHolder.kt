/*
 * Turns a placement id and a transaction id, either possibly null, into one parenthesized log
 * string.
 */
package app.mylog.format

class LogFormatHolder {
    companion object {
        val messageFormatter: ((placementId: String?, transactionId: String?) -> String?) =
            { placementId, transactionId  -> "(placementId:$placementId, transactionId:$transactionId)"  }
    }
}

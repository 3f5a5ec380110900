package app.alarm

/** The number with thousands separators, e.g. 12345 gives "12,345". */
fun Int.format(): String = formatInt(this)

/** The number with thousands separators, e.g. 12345 gives "12,345". */
fun Long.format(): String = formatLong(this)

/** The number with thousands separators and one decimal place, e.g. 12.345 gives "12.3". */
fun Double.formatOnePlace(): String = formatDecimalOnePlace(this)

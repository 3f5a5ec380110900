/*
 * Holds optional resource IDs and min/max bounds for one validation failure.
 */
package api.error

data class ValidationError(
    val labelResId: Int? = null,
    val minValue: String? = null,
    val maxValue: String? = null,
    val msgResId: Int? = null
)

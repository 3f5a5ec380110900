package com.ixvano.android.dhealthcare.ui.mylog.graph

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

class ChartScaleUtils {

    companion object {
        fun floorNice(value: Float, dataMagnitude:Int?): Float {

            // Guard for invalid values
            if (value.isNaN() || value.isInfinite() || value < 0.01f) {
                // NaN, infinite, negative or below 0.01 gives 0.
                return 0f
            }

            // Calculate magnitude (how many digits - 1)
            val exponent = floor(log10(value)).toInt()
            val magnitude = maxOf(dataMagnitude ?: exponent,exponent)
            val magnitudeValue = 10.0.pow(magnitude - 1).toFloat()

            // For small values (0 to 1), use one decimal place
            if(value< 1f){
                // Below 1 floors to one decimal, e.g. 0.57 gives 0.5.
                return floor(value * 10).toFloat() / 10f
            }else
            // For values below 100, use integer
            if (value < 100f) {
                return floor(value.toDouble()).toFloat()
            }else{
                // Keeps the leading two digits of the larger magnitude: 1234 with null gives 1200;
                // with dataMagnitude 4 gives 1000.
                val result = (floor(value / magnitudeValue) * magnitudeValue)
                return result
            }
        }

        fun ceilNice(value: Float, dataMagnitude:Int?): Float {
            // Guard for invalid values
            if (value.isNaN() || value.isInfinite() || value < 0.01f) {
                // Invalid or tiny input gives 0.1, not 0 as floorNice does.
                return 0.1f
            }

            // Calculate magnitude (how many digits - 1)
            val exponent = floor(log10(value)).toInt()
            val magnitude = maxOf(dataMagnitude ?: exponent,exponent)
            val magnitudeValue = 10.0.pow(magnitude - 1).toFloat()

            // For small values (0 to 1), use one decimal place
            if(value< 1f){
                return ceil(value * 10).toFloat() / 10f
            }else
            // For values below 100, use integer
            if (value < 100f) {
                return ceil(value.toDouble()).toFloat()
            }else{
                // E.g. 1234 with null gives 1300; dataMagnitude only affects values of 100 and
                // above.
                return (ceil(value / magnitudeValue) * magnitudeValue)
            }
        }
    }
}

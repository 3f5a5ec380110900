/*
 * Styles the target-line data set that renderChart adds when a Y maximum exists, using LEFT as
 * styleDataSet does and a fixed RGB colour.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import android.graphics.Color
import j5.o_2

object TargetLineStyler : (o_2) -> Unit {
    override fun invoke(dataSet: o_2) {
        dataSet.j = false
        dataSet.d = i5.j_2.a_2.LEFT

        // 線と色
        dataSet.r0(2f)
        dataSet.l0(
            Color.rgb(250, 166, 2)
        )

        dataSet.I = false
        dataSet.e = false
    }
}

/*
 * Orders MyLogGraphViewModel.Index values by their index field; elements of any other type fail
 * the cast and throw.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import androidx.activity.s_2
import java.util.Comparator

class DateIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return s_2.I(
            (o1 as MyLogGraphViewModel.Index).index,
            (o2 as MyLogGraphViewModel.Index).index
        )
    }
}

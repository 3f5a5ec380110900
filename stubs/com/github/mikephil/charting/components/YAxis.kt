// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the y axis:
// the code names it here and as i5.j_2, which is the class).
package com.github.mikephil.charting.components

typealias YAxis = i5.j_2

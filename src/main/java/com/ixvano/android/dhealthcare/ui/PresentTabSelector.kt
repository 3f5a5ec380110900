/*
 * Zero-argument function that switches the activity's bottom navigation to the
 * R.id.navigation_present item, swallowing MainActivityOnCreate21OnTouch1ArrayOutOfBoundsException
 * from that call and then returning Unit.
 */
package com.ixvano.android.dhealthcare.ui

import com.ixvano.android.dhealthcare.R
import kotlin.jvm.internal.Lambda

class PresentTabSelector(private val activity: MainActivity
) : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke(): Unit? {
        try {
            activity.binding.bottomNavView.setSelectedItemId(R.id.navigation_present)
        }catch (e:MainActivityOnCreate21OnTouch1ArrayOutOfBoundsException){
        }
        return try {
            Unit
        }catch (e:MainActivityOnCreate21OnTouch1ArrayOutOfBoundsException){
            null
        }
    }
}

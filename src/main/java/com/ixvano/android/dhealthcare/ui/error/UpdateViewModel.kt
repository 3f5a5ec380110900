/*
 * ViewModel holding a HealthRepository; its nested IOException extends RuntimeException, so it is
 * unchecked.
 */
package com.ixvano.android.dhealthcare.ui.error

import androidx.lifecycle.ViewModel
import app.repository.HealthRepository

class UpdateViewModel(val repository: HealthRepository) : ViewModel() {

    class IOException : RuntimeException()

}

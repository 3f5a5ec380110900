package com.ixvano.android.dhealthcare.ui.mylog.input

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The text input layout that the my-log edit sheets (weight, body fat, temperature) name in their
 * layouts; the bindings only check that it is there.
 */
class AppTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs)

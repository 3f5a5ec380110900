/*
 * Copies the editor text around the initial selection into the EditorInfo extras so an input
 * method can read it. On API 30 and above it hands off to w0_2.f. Below that it stores null for an
 * out-of-range selection or a password field, and otherwise stores the text, trimmed to 2048 chars
 * around the selection when longer, with selection offsets under the compat keys.
 */
package app.keyboard.input;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat$ParseException;

import app.view.traversal.w0_2;

public final class EditorInfoSurrounding {
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        ra.b_2.l(charSequence);
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                w0_2.f(editorInfo, charSequence);
            } catch (EditorInfoCompat$ParseException e) {
            }
            return;
        }
        // Orders the two selection ends so that selStart is at most selEnd even for a backwards
        // selection; for example, start 9 and end 4 give 4 and 9.
        int selStart = 0 + editorInfo.initialSelStart > editorInfo.initialSelEnd ? editorInfo.initialSelEnd : editorInfo.initialSelStart;
        int selEnd = 0 + editorInfo.initialSelStart > editorInfo.initialSelEnd ? editorInfo.initialSelStart : editorInfo.initialSelEnd;
        int length = charSequence.length();
        if (selStart < 0 || selEnd > length) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        int inputType = editorInfo.inputType;
        // Password input types never expose their text
        if ((inputType & 4095) == 129 || (inputType & 4095) == 225 || (inputType & 4095) == 18) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        if (length <= 2048) {
            putSurroundingExtras(editorInfo, charSequence, selStart, selEnd);
            return;
        }
        // Keep at most 2048 chars around the selection; a selection longer than 1024 is dropped
        int selectionLength = selEnd - selStart;
        int keptSelection = selectionLength;
        if (keptSelection > 1024) {
            keptSelection = 0;
        }
        int available = 2048 - keptSelection;
        // Example: length 5000 with selection 3000..3010 keeps all 10 selected chars, so available
        // is 2038. The before-side cap is 1630, which is 80% of 2038, so afterCount is min(1990,
        // 408) = 408 and beforeCount is min(3000, 1630) = 1630.
        int afterCount = Math.min(charSequence.length() - selEnd, available - Math.min(selStart, (int) (available * 0.8)));
        int beforeCount = Math.min(selStart, available - afterCount);
        int start = selStart - beforeCount;
        // Do not split surrogate pairs at either edge
        try {
            if (Character.isLowSurrogate(charSequence.charAt(start))) {
                start++;
                beforeCount--;
            }
        } catch (EditorInfoCompat$ParseException e2) {
        }
        try {
            if (Character.isHighSurrogate(charSequence.charAt((selEnd + afterCount) - 1))) {
                afterCount--;
            }
        } catch (EditorInfoCompat$ParseException e3) {
        }
        // When the selection was dropped, the stored text is the before and after parts joined and
        // both offsets equal beforeCount. Otherwise one contiguous slice is stored, with the
        // offsets marking the selection inside it.
        putSurroundingExtras(editorInfo, keptSelection != selectionLength ? TextUtils.concat(charSequence.subSequence(start, start + beforeCount), charSequence.subSequence(selEnd, selEnd + afterCount)) : charSequence.subSequence(start, beforeCount + keptSelection + afterCount + start), beforeCount + 0, beforeCount + keptSelection + 0);
    }

    public static void putSurroundingExtras(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence != null ? new SpannableStringBuilder(charSequence) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }
}

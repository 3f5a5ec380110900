/*
 * Maps a TroubleRecord to its name, and returns null instead when reading the name throws the
 * caught exception type.
 */
package com.ixvano.android.dhealthcare.ui.column

import entities.TroubleRecord

object ColumnTitleExtractor : (TroubleRecord) -> String? {
    override fun invoke(it: TroubleRecord): String? {
        return try {
            it.name
        } catch (_: `FilterArticleSheetFragment$DiffCallback$areContentsTheSame$2$Exception`) {
            null
        }
    }
}

/*
 * Singleton function object that returns Item.DEFAULT when invoked, or null if the listed
 * exception is caught while reading it.
 */
package app.mission2

import com.ixvano.android.dhealthcare.data.models.`Enums$StopStatus$Companion$$cachedSerializer$delegate$1$ArrayOutOfBoundsException`

object DefaultProvider : () -> Item? {
    override fun invoke(): Item? {
        return try {
            Item.DEFAULT
        } catch (e: `Enums$StopStatus$Companion$$cachedSerializer$delegate$1$ArrayOutOfBoundsException`) {
            null
        }
    }
}

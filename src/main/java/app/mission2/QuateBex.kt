package app.mission2

import app.alarm.EnumIntSerializer
import kotlinx.serialization.Serializable

/**
 * The bowel movement states, coded 1 (hard lumps) to 7 (watery) as on the stool scale, and 0 for
 * none. [status] is the same code.
 */
@Serializable(with = QuateBex.Serializer::class)
enum class QuateBex(@JvmField val status: Int) : Coded {
    NOTHING(0),
    ROLL_ROLL(1),
    HARD(2),
    A_LITTLE_HARD(3),
    NORMAL(4),
    A_LITTLE_SOFT(5),
    MUDDY(6),
    WATERY(7);

    override val code: Int
        get() = status

    /** Writes and reads the state as its code. */
    object Serializer : EnumIntSerializer<QuateBex>(QuateBex::class)
}

package app.mission2

/**
 * The vital kinds a record mission may require. [code] is the mission's `record_type`; the numbers
 * are guesses (callers only compare them with the types the missions carry).
 */
enum class VitalType(val code: Int) {
    WEIGHT(1),
    BLOOD_PRESSURE(2),
    TEMPERATURE(3),
}

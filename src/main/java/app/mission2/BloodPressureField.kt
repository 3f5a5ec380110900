package app.mission2

/** The vital input fields of the input and edit sheets; the _ADD ones are the added-row fields. */
enum class BloodPressureField {
    STEP_COUNT,
    WEIGHT,
    BODY_FAT,
    GOAL_WEIGHT,
    TEMPERATURE,
    HEART_RATE,
    HEART_RATE_ADD,
    BLOOD_PRESSURE_HI,
    BLOOD_PRESSURE_HI_ADD,
    BLOOD_PRESSURE_LO,
    BLOOD_PRESSURE_LO_ADD,
    BLOOD_PRESSURE_HOUR,
    BLOOD_PRESSURE_HOUR_ADD,
    BLOOD_PRESSURE_MINUTE,
    BLOOD_PRESSURE_MINUTE_ADD,
    /** The height field of the profile screen. */
    HEIGHT,
}

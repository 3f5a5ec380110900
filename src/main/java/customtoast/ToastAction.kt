package customtoast

/** What tapping a custom toast does. */
enum class ToastAction {
    /** Opens the present (rewards) top tab. */
    SHOW_PRESENT_TOP,
}

package app.mission2

import kotlinx.serialization.Serializable

/** The kinds of pages a notice opens. */
@Serializable
enum class PageType {
    INFO,
    REPORT_POPUP,
}

package app.ui.base

/**
 * The item the About screen opens with: [destination] is the menu type it was started for, e.g.
 * "menu_about_d_healthcare_terms". MenuActivity passes it under the "destination" key.
 */
data class AboutDestination(val destination: String)

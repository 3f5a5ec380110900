package app.webview

import app.listeners.ToolbarFragment

/**
 * The injection base of BaseWebViewFragment, in its plainest form: a [ToolbarFragment], whose
 * screen name and back label the web view screens override.
 */
abstract class HiltWebViewBaseFragment : ToolbarFragment()

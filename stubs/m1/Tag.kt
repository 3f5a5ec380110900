// Stand-in for a renamed class of androidx.privacysandbox (the coroutine adapter's file class),
// used only as the completer's tag.
package m1

class e_2 private constructor()

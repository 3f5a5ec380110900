/*
 * Equivalence test for indexes that compares range and type only.
 */
package app.mylog.graph

import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel

/**
 * [MyLogGraphViewModel.Index] の差分判定コールバック。
 *
 * 期間または種別が変わった場合のみ差分として扱う（インデックスの変化は差分とみなさない）。
 */
object ViewStateDiffCallback : (MyLogGraphViewModel.Index, MyLogGraphViewModel.Index) -> Boolean {
    /**
     * True means same range and type, whatever the index values.
     */
    override fun invoke(old: MyLogGraphViewModel.Index, new: MyLogGraphViewModel.Index): Boolean =
        old.range == new.range && old.type == new.type
}

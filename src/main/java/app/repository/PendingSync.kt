package app.repository

import app.mylog2.GarroRexTop
import app.network.ApiResult

/**
 * The count accessors are synchronous, and only syncPending suspends and returns an ApiResult.
 */
public interface PendingSync {
  public fun getCount(): Int = getPendingCount()

  public fun reset(): Unit = flush()

  public fun setCount(count: Int): Unit = setPriority(count)

  public suspend fun syncPending(): ApiResult<GarroRexTop> = fetchGarroRexTopViewData()

  // The members GarroRexRepositoryImpl implements; the names above hand on to them.

  public fun getPendingCount(): Int

  public fun setPriority(priority: Int)

  public fun flush()

  public suspend fun fetchGarroRexTopViewData(): ApiResult<GarroRexTop>

  /** The callers' name for fetchGarroRexTopViewData. */
  public suspend fun fetchGarroRexTop(): ApiResult<GarroRexTop> = fetchGarroRexTopViewData()
}

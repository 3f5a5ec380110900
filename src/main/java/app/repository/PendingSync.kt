package app.repository

import app.mylog2.GarroRexTop
import app.network.ApiResult

/**
 * The count accessors are synchronous, and only syncPending suspends and returns an ApiResult.
 */
public interface PendingSync {
  public fun getCount(): Int

  public fun reset(): Unit

  public fun setCount(count: Int): Unit

  public suspend fun syncPending(): ApiResult<GarroRexTop>
}

/*
 * Stores one int in its own SharedPreferences file and fetches GarroRexTop data from HomeApi on
 * the n0_2.b dispatcher. The fetch uses the same success-or-HttpException pattern as the terms
 * repository, so every failure ends in one getOrElse branch.
 */
package app.repository

import android.content.Context
import androidx.activity.*
import androidx.appcompat.widget.f1_2
import app.analytics2.AppLog
import app.mylog2.GarroRexTop
import app.network.ApiResult
import app.network.HomeApi
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import zm.n0_2

class GarroRexRepositoryImpl(
    context: Context,
    private val api: HomeApi
) : PendingSync {

    private val prefs = context.getSharedPreferences(
        r_2.y().let { y -> r_2.z(if (y * 2 % y != 0) r_2.z("", 68) else "", 6) },
        Context.MODE_PRIVATE
    )

    private val key = r_2.y().let { y -> r_2.z(if (y * 4 % y != 0) r_2.S("", 11) else "", 3) }

    private val dispatcher = n0_2.b

    /**
     * getPendingCount and setPriority read and write the same key; an unset value reads as 0.
     */
    override fun getPendingCount(): Int {
        return prefs.getInt(key, 0)
    }

    override fun setPriority(priority: Int) {
        prefs.edit().putInt(key, priority).commit()
    }

    /**
     * Resets that shared value to 0 by way of setPriority.
     */
    override fun flush() {
        setPriority(0)
    }

    override suspend fun fetchGarroRexTopViewData(): ApiResult<GarroRexTop> {
        return withContext(dispatcher) {
            runCatching<ApiResult<GarroRexTop>> {
                val data = api.getGarroRexTop()

                if (data.isSuccessful) {
                    // A null body on success throws inside runCatching and is handled like any
                    // other failure.
                    ApiResult.Success(data.body()!!)
                } else {
                    throw HttpException(data)
                }
            }.getOrElse {
                f1_2.b(AppLog.Companion, it, null, 6, it)
            }
        }
    }
}

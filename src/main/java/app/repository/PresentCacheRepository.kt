/*
 * Keeps three counters in a private SharedPreferences file and fetches lottery, reward and
 * acquired-point data from two APIs. Counter reads use 0 as the default, so an unset counter reads
 * as 0. The three fetch methods switch to the IO dispatcher and pass the Retrofit call through
 * createResult, which turns non-success responses, null bodies and thrown errors into an ApiResult
 * rather than an exception. Method names and keys differ: setStepCount stores under pointsKey,
 * setProgressValue under lotteryCountKey, and setGoal under rewardCountKey.
 */
package app.repository

import android.content.Context
import androidx.activity.r_2
import androidx.appcompat.widget.f1_2
import app.analytics2.AppLog as ErrorHandler
import app.mission2.Reward
import app.mylog2.AcquiredPointList
import app.mylog2.Lottery
import app.network.ApiResult
import app.network.HomeApi
import app.network.RewardApi
import com.ixvano.android.dhealthcare.data.repositories.PresentRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

class PresentCacheRepository(
    context: Context,
    private val presentApi: HomeApi,
    private val rewardApi: RewardApi
) : MissionLocalDataSource {

    /**
     * The file name is computed once at construction; the three keys below all live in this one
     * file.
     */
    private val prefs = context.getSharedPreferences(
        run {
            val y = r_2.y()
            r_2.z(if (y * 4 % y == 0) "" else r_2.S("", 38), 98)
        },
        Context.MODE_PRIVATE
    )
    private val pointsKey = run {
        val y = r_2.y()
        r_2.z(if (y * 3 % y == 0) "" else r_2.S("", 62), 6)
    }
    private val lotteryCountKey = run {
        val y = r_2.y()
        r_2.z(if (y * 4 % y == 0) "" else r_2.S("", 69), 13)
    }
    private val rewardCountKey = run {
        val y = r_2.y()
        r_2.z(if (y * 3 % y == 0) "" else r_2.S("", 122), 3)
    }
    private val ioDispatcher = Dispatchers.IO

    /**
     * Writes 0 through setStepCount, so a later getStepCount reads 0, the same as a value that was
     * never set.
     */
    override fun clearStepCount() {
        try {
            setStepCount(0)
        } catch (e: PresentRepositoryImpl.IOException) {
            // キャッシュクリアに失敗した場合は何もしない
        }
    }

    override fun setStepCount(points: Int) {
        try {
            // commit writes synchronously on the calling thread, unlike apply.
            prefs.edit().putInt(pointsKey, points).commit()
        } catch (e: PresentRepositoryImpl.IOException) {
            // ポイントの保存に失敗した場合は何もしない
        }
    }

    override fun setProgressValue(lotteryCount: Int) {
        try {
            prefs.edit().putInt(lotteryCountKey, lotteryCount).commit()
        } catch (e: PresentRepositoryImpl.IOException) {
            // 抽選回数の保存に失敗した場合は何もしない
        }
    }

    override fun getStepCount(): Int {
        return try {
            prefs.getInt(pointsKey, 0)
        } catch (e: PresentRepositoryImpl.IOException) {
            // Also returns 0 on this failure, so callers cannot tell a failed read from an unset
            // counter.
            0
        }
    }

    override fun getProgressValue(): Int {
        return try {
            prefs.getInt(lotteryCountKey, 0)
        } catch (e: PresentRepositoryImpl.IOException) {
            0
        }
    }

    override fun setGoal(rewardCount: Int) {
        try {
            prefs.edit().putInt(rewardCountKey, rewardCount).commit()
        } catch (e: PresentRepositoryImpl.IOException) {
            // リワード回数の保存に失敗した場合は何もしない
        }
    }

    override fun getGoal(): Int {
        return try {
            prefs.getInt(rewardCountKey, 0)
        } catch (e: PresentRepositoryImpl.IOException) {
            0
        }
    }

    override suspend fun findMissionById(missionId: String?): ApiResult<Lottery>? {
        return try {
            // Because createResult catches every Throwable from the call, request errors come back
            // as an ApiResult rather than reaching this catch and its null.
            withContext(ioDispatcher) {
                createResult {
                    presentApi.getLottery(missionId)
                }
            }
        } catch (e: PresentRepositoryImpl.IOException) {
            null
        }
    }

    override suspend fun findAllMissionsLocal(): ApiResult<Reward>? {
        return try {
            withContext(ioDispatcher) {
                createResult {
                    rewardApi.getRewards()
                }
            }
        } catch (e: PresentRepositoryImpl.IOException) {
            null
        }
    }

    override suspend fun findStepMissions(): ApiResult<AcquiredPointList>? {
        return try {
            withContext(ioDispatcher) {
                createResult {
                    presentApi.getAcquiredPointList()
                }
            }
        } catch (e: PresentRepositoryImpl.IOException) {
            null
        }
    }

    // Turns an HTTP response into a success result; any failure becomes an error result.
    private inline fun <T> createResult(call: () -> Response<T>): ApiResult<T> {
        return try {
            val response = call()
            if (!response.isSuccessful) {
                // Throwing here sends non-2xx responses through the same catch as network errors;
                // for example, a 404 becomes an HttpException and then an error result.
                throw HttpException(response)
            }
            // body() can be null even on success; the !! then throws, and the catch below handles
            // that like any other failure.
            ApiResult.Success(response.body()!!)
        } catch (e: Throwable) {
            // The value built here from the caught exception is what createResult returns in place
            // of a success.
            f1_2.b(ErrorHandler, e, null, 6, e)
        }
    }
}

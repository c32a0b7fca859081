/*
 * Fetches the profit ranking for the current day, week or month, keyed to a date worked out in
 * GMT+8. Each method sets a calendar to the start of its period and formats it as yyyy-MM-dd. It
 * then calls getProfitRank with a period argument that differs per method (1, 2 or 3) and the
 * constant arguments 1 and 30. The response becomes Success only when the HTTP call succeeds and
 * the body code is 0. Every other outcome becomes Result2.error. All three methods share one date
 * formatter.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.Success
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.ProfitRankInfo
import tv.velnelin.live.common.net.ProfitRankAPiService

class ProfitRankRemoteDataSource @Inject constructor(
    private val api: ProfitRankAPiService
) : RemoteDataSource {
    /**
     * A fixed GMT+8 zone means the date sent does not depend on the device's zone, so a device at
     * 20:00 UTC already sends the next day's date.
     */
    private val BEIJING_TIME_ZONE = TimeZone.getTimeZone("GMT+8")
    /**
     * Locale.US keeps the digits ASCII on any device, and the formatter's zone must match the
     * calendar's zone or the formatted date could shift by a day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = BEIJING_TIME_ZONE
    }

    suspend fun getProfitRankToday(
        overBullet: String
    ): Result2<ProfitRankInfo> {
        return try {
            // The current instant is used as is, so the date sent is today's date in GMT+8.
            val calendar = Calendar.getInstance(BEIJING_TIME_ZONE)
            val day = calendar.time
            val formatDay = dateFormat.format(day)
            val response = api.getProfitRank(overBullet, formatDay, 1, 1, 30)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                // A successful response with no body throws a NullPointerException, which the
                // catch returns as a plain Result2.error(e), not as a network failure.
                val body = response.body()!!
                // 0 is the only success code; any other code is passed on with the server's own
                // message.
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(Errors.NetworkError(body.code, body.msg))
                }
            } else {
                // HTTP failures carry the status code and reason phrase, not the body.
                Result2.error(Errors.NetworkError(code, msg))
            }
        } catch (e: Exception) {
            // DNS failures and HttpException share one generic error code and message; every other
            // exception is wrapped unchanged.
            when (e) {
                is HttpException,
                is UnknownHostException -> Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result2.error(e)
            }
        }
    }

    suspend fun getProfitRankThisWeek(
        overBullet: String
    ): Result2<ProfitRankInfo> {
        return try {
            val calendar = Calendar.getInstance(BEIJING_TIME_ZONE)
            // Monday has to be the first day before DAY_OF_WEEK is set, so a Sunday resolves back
            // six days to the previous Monday rather than forward to the next day.
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val day = calendar.time
            val formatDay = dateFormat.format(day)

            val response = api.getProfitRank(overBullet, formatDay, 2, 1, 30)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(Errors.NetworkError(body.code, body.msg))
                }
            } else {
                Result2.error(Errors.NetworkError(code, msg))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException,
                is UnknownHostException -> Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result2.error(e)
            }
        }
    }

    suspend fun getProfitRankThisMonth(
        overBullet: String
    ): Result2<ProfitRankInfo> {
        return try {
            val calendar = Calendar.getInstance(BEIJING_TIME_ZONE)
            // Only the date moves to the 1st; the time of day is kept but never formatted.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val day = calendar.time
            val formatDay = dateFormat.format(day)

            val response = api.getProfitRank(overBullet, formatDay, 3, 1, 30)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(Errors.NetworkError(body.code, body.msg))
                }
            } else {
                Result2.error(Errors.NetworkError(code, msg))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException,
                is UnknownHostException -> Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result2.error(e)
            }
        }
    }
}

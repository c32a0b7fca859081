/*
 * Wraps each PK call of AnchorPKApiService in a suspend function that returns a Result2 instead of
 * throwing. Every method takes the same path: it builds a JSON request body when one is needed,
 * calls the service with the token, and maps the outcome to one of three results. A 2xx response
 * whose envelope code is 0 becomes Success with the envelope data. An envelope code other than 0,
 * or a non-2xx status, becomes an Errors.NetworkError, and a caught exception becomes a failure.
 * The class keeps no state besides the injected service, so its methods need no call order.
 */
package tv.velnelin.live.live.repo

import result.ResultFactory
import result.Result2
import result.Success
import app.data.repository.RemoteDataSource
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.AnchorPkInfo
import tv.velnelin.live.live.net.AnchorPKApiService
import java.net.UnknownHostException

/**
 * 主播PK数据仓库
 */
class AnchorPKRemoteDataSource @Inject constructor(
    private val mApi: AnchorPKApiService,
) : RemoteDataSource {

    /**
     * 获取直播pk信息
     */
    suspend fun getLivePKInfo(token: String, anchorLiveId: Int): Result2<*> {
        // The try covers the network call and the reading of the body, so no exception from either
        // leaves this method; every outcome comes back as a Result2.
        return try {
            val response = mApi.getLivePKInfo(token, anchorLiveId)

            // Status code and message are read before the success check but are used only in the
            // non-2xx branch below.
            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                // A 2xx response with an empty body makes !! throw a NullPointerException, which
                // the catch below passes to ResultFactory.failure(e).
                val result = response.body()!!
                // Only envelope code 0 counts as success. For example, HTTP 200 with code 1001 and
                // msg "x" gives NetworkError(1001, "x"), and the data is never read.
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                // When the HTTP call itself fails, the status is used. For example, a 500 reply
                // gives NetworkError(500, <status message>), and the body is not parsed.
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            // A Retrofit HttpException or a DNS failure collapses into one generic NetworkError
            // with Errors.ErrorCodes.ERROR_CODE and fixed text; the original exception is not
            // kept.
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                // Any other exception is handed over as it is, so callers may see both
                // NetworkError and raw exceptions as failures.
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * 获取pk列表
     */
    suspend fun getPKList(token: String): Result2<*> {
        return try {
            // Sends only the token and has no request body. The result mapping is the same as in
            // getLivePKInfo.
            val response = mApi.getPKList(token)

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * 获取pk设置信息
     */
    suspend fun getPKSettingInfo(token: String): Result2<*> {
        return try {
            // Only the token is sent. An envelope code other than 0 is reported with the server's
            // own msg, not with the HTTP status.
            val response = mApi.getPKSettingInfo(token)

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * 获取pk贡献值列表
     */
    suspend fun getPkContributionList(
        contributionType: Int,
        dataType: Int,
        page: Int,
        token: String,
        anchorId: String
    ): Result2<*> {
        return try {
            // The service takes its arguments in a different order from this method's parameters:
            // token, contributionType, dataType, page, page size, anchorId. Because three of them
            // are Ints passed by position, swapping two compiles without complaint. The page size
            // is fixed at 20, so callers only choose the page.
            val response = mApi.getPkContributionList(
                token,
                contributionType,
                dataType,
                page,
                20,
                anchorId
            )

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * 获取pk记录列表
     */
    suspend fun getPkRecords(page: Int, token: String, anchorId: String): Result2<*> {
        return try {
            // Arguments go to the service in the order token, anchorId, page, then a fixed page
            // size of 20, which differs from this method's own parameter order.
            val response = mApi.getPkRecords(token, anchorId, page, 20)

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * 开始通话
     */
    suspend fun pkCallStart(token: String, pkId: Int): Result2<*> {
        return try {
            // The body carries a single field. For example, pkId 7 is sent as {"id":7}.
            val jsonObj = JSONObject()
            jsonObj.put("id", pkId)
            // toRequestBody with no media type encodes the JSON text as UTF-8 and attaches no
            // content type to the body.
            val requestBody = jsonObj.toString().toRequestBody()
            val response = mApi.pkCallStart(
                token,
                requestBody
            )

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            // Network failures and DNS failures report the same generic code here as in every
            // other method, so callers cannot tell which of the two happened.
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * 挂断通话
     */
    suspend fun pkCallStop(token: String, pkId: Int): Result2<*> {
        return try {
            // Uses the same one-field body as pkCallStart; only the service endpoint differs.
            val jsonObj = JSONObject()
            jsonObj.put("id", pkId)
            val requestBody = jsonObj.toString().toRequestBody()
            val response = mApi.pkCallStop(
                token,
                requestBody
            )

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * pk权限以及设置信息
     */
    suspend fun pkInfoSetting(token: String, pkInfo: AnchorPkInfo): Result2<*> {
        return try {
            // Builds a nested body of the form {"RTCPK": canPK, "settings": {duration, acceptable,
            // autoMatch, acceptFriendInvite, acceptRecommend}}. The top-level field name differs
            // from the property name it reads.
            val jsonObj = JSONObject()
            jsonObj.put("RTCPK", pkInfo.canPK)
            // The five settings go into their own object, and that object is then placed under the
            // "settings" key of the outer body.
            val settingObj = JSONObject()
            settingObj.put("duration", pkInfo.settings.duration)
            settingObj.put("acceptable", pkInfo.settings.acceptable)
            settingObj.put("autoMatch", pkInfo.settings.autoMatch)
            settingObj.put("acceptFriendInvite", pkInfo.settings.acceptFriendInvite)
            settingObj.put("acceptRecommend", pkInfo.settings.acceptRecommend)
            jsonObj.put("settings", settingObj)
            val requestBody = jsonObj.toString().toRequestBody()
            // Sends the whole settings object in one request. Fields left out of the JSON above
            // are not sent at all.
            val response = mApi.pkInfoSetting(
                token,
                requestBody
            )

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * 邀请pk
     */
    suspend fun pkInvite(
        pkType: Int,
        duration: Int,
        opponentUID: Int?,
        token: String
    ): Result2<*> {
        return try {
            val jsonObj = JSONObject()
            // A null opponentUID leaves the key out entirely instead of sending null. For example,
            // pkType 1, duration 300 and null give a body with only pkType and duration.
            opponentUID?.run {
                // The captured parameter is used here rather than the run receiver; both hold the
                // same non-null value.
                jsonObj.put("opponentUID", opponentUID)
            }
            // pkType and duration are always sent, and their values are passed on without any
            // check here.
            jsonObj.put("pkType", pkType)
            jsonObj.put("duration", duration)
            val requestBody = jsonObj.toString().toRequestBody()
            val response = mApi.pkInvite(token, requestBody)

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * 邀请取消
     */
    suspend fun pkInviteCancel(token: String, id: Int): Result2<*> {
        return try {
            // The body has only the id field. The value is forwarded unchecked, so an unknown id
            // shows up only as a non-zero envelope code.
            val jsonObj = JSONObject()
            jsonObj.put("id", id)
            val requestBody = jsonObj.toString().toRequestBody()
            val response = mApi.pkInviteCancel(
                token,
                requestBody
            )

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * pk邀请操作
     */
    suspend fun pkInviteResponse(
        token: String,
        id: Int,
        operationType: Int
    ): Result2<*> {
        return try {
            val jsonObj = JSONObject()
            // Sends id together with operationType. What each operationType value means is decided
            // by the caller and the server; this method does not check it.
            jsonObj.put("id", id)
            jsonObj.put("operationType", operationType)
            val requestBody = jsonObj.toString().toRequestBody()
            // If this succeeds, the result holds whatever data the server returned for the
            // operation, with its type left unchecked as Result2<*>.
            val response = mApi.pkInviteResponse(token, requestBody)

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * pk开始
     */
    suspend fun pkStart(token: String, id: Int, duration: Int, opponentUID: Int): Result2<*> {
        return try {
            // Sends id, duration and opponentUID. Unlike pkInvite, opponentUID is non-null here,
            // so all three keys are always present.
            val jsonObj = JSONObject()
            jsonObj.put("id", id)
            jsonObj.put("duration", duration)
            jsonObj.put("opponentUID", opponentUID)
            val requestBody = jsonObj.toString().toRequestBody()
            // The result is Success only when the server's envelope code is 0, even when the HTTP
            // status is 2xx.
            val response = mApi.pkStart(token, requestBody)

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }

    /**
     * pk结束
     */
    suspend fun pkStop(token: String, id: Int, stopType: Int): Result2<*> {
        return try {
            // Sends id and stopType. stopType is passed through unchecked, just like operationType
            // in pkInviteResponse.
            val jsonObj = JSONObject()
            jsonObj.put("id", id)
            jsonObj.put("stopType", stopType)
            val requestBody = jsonObj.toString().toRequestBody()
            // A stop request that the server rejects comes back as NetworkError with the server's
            // code and msg, not as an exception.
            val response = mApi.pkStop(token, requestBody)

            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            // As in every method here, the catch turns exceptions into failure results, so a
            // caller only needs to inspect the returned Result2.
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.failure(e)
            }
        }
    }
}

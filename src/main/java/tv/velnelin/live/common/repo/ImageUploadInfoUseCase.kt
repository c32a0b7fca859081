package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import result.Result2
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ImageUploadInfoUseCase @Inject constructor(remoteDataSource: UploadRemoteDataSourceImpl) :
    RemoteSourceRepository(remoteDataSource) {
         /**
          * Builds a JSON body and leaves out "id" when it is null. For example, imageType=2 and
          * id=null send {"image_type":2}, while id=7 sends {"image_type":2,"id":7}.
          */
         suspend fun fetchImageUploadInfo(url:String,imageType:Int,id:Int?):Result2<Any> {
             val json = JSONObject()
             json.put("image_type",imageType)
             id?.let {
                 json.put("id",id)
             }
             // No media type is passed, so this body sets no Content-Type of its own.
             val body = json.toString().toRequestBody()
             return (remoteDataSource as UploadRemoteDataSourceImpl).requestImageUploadInfo(url,requestBody = body)
        }

    /**
     * Upload target and STS credentials for one picture: [fileType] names the kind ("head_img",
     * "cover_img"), [imageType] and [id] go to the server as image_type and id. [token] is the
     * signed-in user's token.
     */
    suspend fun getImageUploadInfo(fileType: String, token: Any?, imageType: Int = DEFAULT_VALUE, id: Int? = null): Result2<Any> =
        fetchImageUploadInfo(token?.toString() ?: UserSession.getCurrentUser()?.token.orEmpty(), imageType, id)

    /** Tells the server the picture is in the bucket; the reply carries its id and address. */
    suspend fun postFileUploadCallback(
        imageType: Int,
        id: Int?,
        endPoint: String,
        bucket: String,
        region: String,
        fileName: String,
        signature: String,
    ): Result2<Any> {
        val json = JSONObject()
        json.put("image_type", imageType)
        id?.let { json.put("id", it) }
        json.put("end_point", endPoint)
        json.put("bucket", bucket)
        json.put("region", region)
        json.put("file_name", fileName)
        json.put("signature", signature)
        return (remoteDataSource as UploadRemoteDataSourceImpl)
            .uploadFile(UserSession.getCurrentUser()?.token.orEmpty(), json.toString().toRequestBody())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

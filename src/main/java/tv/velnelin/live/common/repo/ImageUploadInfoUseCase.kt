package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import result.Result2
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ImageUploadInfoUseCase @Inject constructor(remoteDataSource: UploadRemoteDataSourceImpl) :
    RemoteSourceRepository<UploadRemoteDataSourceImpl>(remoteDataSource) {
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
             return remoteDataSource.requestImageUploadInfo(url,requestBody = body)
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

package network

import app.api.ApiService2
import com.evnotra.tfyy.entity.UploadFile
import io.reactivex.Observable
import java.io.File

/**
 * Image upload under the name the B-scan screen uses; the same call as ApiService2.uploadImage.
 */
object FileUploader {
    @JvmStatic
    fun upload(file: File, module: String): Observable<UploadFile> = ApiService2.uploadImage(file, module)
}

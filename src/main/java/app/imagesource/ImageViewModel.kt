package app.imagesource

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.ArrayList
import kotlin.concurrent.thread

/**
 * Lists the image files under the shared DCIM and Pictures folders on a background thread and
 * posts the list once, empty or not.
 */
class ImageViewModel : ViewModel() {
    val imageList = MutableLiveData<ArrayList<ImageItem>>()

    init {
        thread {
            val list = ArrayList<ImageItem>()
            for (type in arrayOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES)) {
                Environment.getExternalStoragePublicDirectory(type).walk()
                    .filter { it.isFile && it.extension.lowercase() in extensions }
                    .forEach { list.add(ImageItem(it.path)) }
            }
            imageList.postValue(list)
        }
    }

    private companion object {
        val extensions = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    }
}

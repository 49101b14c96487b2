package app.grocery.ui

import android.net.Uri
import app.ui.AppHelper
import com.evteza.activity.SelectGroceryActivity
import d6.lp
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers.IO
import java.io.File

class CompressAndUploadCoroutine(
    val activity: SelectGroceryActivity,
    val file: File,
    val uri: Uri?,
) {
    class CompressFileAction(val file: File) : (jc.a_2) -> Unit {
        override fun invoke(compression: jc.a_2) {
            lp.h(compression)
            compression.a.add(jc.d_2(file))
        }
    }

    /**
     * compress suspends until done, so the size logged below is the compressed size.
     */
    suspend fun run() {
        file.let { imageFile ->
            Compressor.compress(activity, imageFile, IO, CompressFileAction(imageFile))
        }
        file.length().let {
            // Integer division gives whole kilobytes, e.g. 2560 bytes logs 2.
            AppHelper.logVerbose(msg = "after compression file_size" + "${(it / 1024).toString().toInt()}")
        }
        // Uploading needs both a uri and a non-empty name.
        uri?.let {
            activity.binding.binding.let { obj ->
                val groceryName = obj.etGroceryName.text.toString()
                val description = obj.etDescription.text.toString()
                // This check also keeps substring(0, 1) below from throwing on an empty name.
                if (groceryName.isNotEmpty()) {
                    AppHelper.logVerbose(msg = " Uploading $it")
                    // Uploads go under "grocery" and then the name's first character, e.g. "Milk"
                    // goes under "M".
                    activity.sharedConfig.a()
                        ?.c("grocery")?.c(groceryName.substring(0, 1))
                        .let { y ->
                            if (y != null) {
                                // start the upload and register its listeners
                                va.v_2(y, it).apply {
                                    if (A(2)) {
                                        D()
                                    }
                                    b.a(null, va.l_2(activity, groceryName, description, 1))
                                    c.a(null, UploadFailureListener(activity))
                                }
                            }
                        }

                }
            }
        }
    }
}

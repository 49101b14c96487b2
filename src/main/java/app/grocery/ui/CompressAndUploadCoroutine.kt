/*
 * Compresses an image file in place on the IO dispatcher and logs its new size. When a Uri and a
 * grocery name are both present, it then uploads the Uri's content to storage under a path built
 * from that name, reporting success and failure to listeners that receive the activity.
 */
package app.grocery.ui

import android.net.Uri
import app.ui.AppHelper
import com.evteza.activity.SelectGroceryActivity
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import kotlinx.coroutines.Dispatchers.IO
import java.io.File

class CompressAndUploadCoroutine(
    val activity: SelectGroceryActivity,
    val file: File,
    val uri: Uri?,
) {
    /**
     * Applies the library's default compression constraints and makes the given file the
     * destination, so the compressed result replaces the input file.
     */
    class CompressFileAction(val file: File) : (Compression) -> Unit {
        override fun invoke(compression: Compression) {
            compression.default()
            compression.destination(file)
        }
    }

    /**
     * Compression completes before the size log and upload run, because compress suspends until it
     * is done.
     */
    suspend fun run() {
        file.let { imageFile ->
            Compressor.compress(activity, imageFile, IO, CompressFileAction(imageFile))
        }
        // Size in whole kilobytes by integer division, e.g. 2560 bytes logs 2.
        file.length().let {
            AppHelper.logVerbose(log = "after compression file_size" + "${(it / 1024).toString().toInt()}")
        }
        uri?.let {
            activity.binding.layoutUnknownItem.let { addLayout ->
                val groceryName = addLayout.nameInput.text.toString()
                val quantity = addLayout.quantityInput.text.toString()
                // An empty name skips the upload; this check also keeps substring(0, 1) from
                // throwing on an empty string.
                if (groceryName.isNotEmpty()) {
                    AppHelper.logVerbose(log = " Uploading $it")
                    // Uploads go under "grocery" and then the name's first character, e.g. "Milk"
                    // goes under "M".
                    // The whole name names the file, so "Milk" and "Mango" keep their own images.
                    activity.storage.reference
                        ?.child("grocery")?.child(groceryName.substring(0, 1))?.child(groceryName)
                        .let { imageRef ->
                            if (imageRef != null) {
                                // start the upload and register its listeners
                                imageRef.putFile(it).apply {
                                    addOnSuccessListener(listeners.PhotoUploadListener(activity, groceryName, quantity, 1))
                                    addOnFailureListener(UploadErrorListener(activity))
                                }
                            }
                        }

                }
            }
        }
    }
}

/*
 * Scans external storage on background coroutines for image and video files and hands both lists
 * to a listener. getSourceFile clears the shared companion lists and splits the top-level storage
 * entries into three parts. It then starts one coroutine per part, which walks its entries
 * recursively through scanDirectory, while a fourth coroutine waits on a latch of three and then
 * calls onSourceFilesScanned. Files are classified by isImageFile and isVideoFile and turned into
 * SourceFile records by buildFileInfo.
 */
package app.location

import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log

import java.io.File
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationSourcesUtils {
    companion object {
        private const val LOG_TAG = "LocationSourceUtils=="
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1

        /**
         * These lists are shared by every scan; getSourceFile clears them at the start, and the
         * listener receives these same list objects rather than copies made here.
         */
        private val imageFiles = ArrayList<SourceFile>()
        private val videoFiles = ArrayList<SourceFile>()

        /**
         * This latch is replaced on each getSourceFile call, and its count of three must match the
         * number of coroutines that call countDown.
         */
        private var latch: CountDownLatch? = null
        private var startTime: Long = System.currentTimeMillis()

        private fun scanDirectory(file: File) {
            // An unreadable or empty directory yields null or an empty array, so the method
            // returns without adding anything.
            val files: Array<File> = file.listFiles()
                ?.takeIf { it.isNotEmpty() }
                ?: return
            for (fileItem in files) {
                if (fileItem.isDirectory) {
                    scanDirectory(fileItem)
                } else if (isImageFile(fileItem.path)) {
                    // Zero-length files are skipped, here and in the video branch.
                    if (fileItem.length() > 0) {
                        // Three scanning coroutines add to the same list
                        synchronized(imageFiles) {
                            imageFiles.add(buildFileInfo(fileItem, TYPE_IMAGE))
                        }
                    }
                } else if (isVideoFile(fileItem.path)) {
                    if (fileItem.length() > 0) {
                        synchronized(videoFiles) {
                            videoFiles.add(buildFileInfo(fileItem, TYPE_VIDEO))
                        }
                    }
                }
            }
        }

        fun getSourceFile(listener: OnLocationSourceListener) {
            imageFiles.clear()
            videoFiles.clear()
            startTime = System.currentTimeMillis()
            latch = CountDownLatch(3)

            // Reports the result once all three scanning coroutines have counted down
            GlobalScope.launch(Dispatchers.IO) {
                latch?.await()
                Log.i(
                    LOG_TAG,
                    "花费时间 == ${System.currentTimeMillis() - startTime}"
                )
                listener.onSourceFilesScanned(
                    imageFiles, videoFiles
                )
            }

            val files =
                Environment.getExternalStorageDirectory().listFiles()
            files ?: run {
                // Nothing to scan: count down for all three, so the waiting coroutine reports the empty lists
                repeat(3) { latch?.countDown() }
                return@getSourceFile
            }

            Log.i(LOG_TAG, "文件总数量===${files.size}")

            // The top-level entries are split into three parts, each scanned by its own coroutine
            val list1: MutableList<File> = ArrayList()
            val list2: MutableList<File> = ArrayList()
            val list3: MutableList<File> = ArrayList()
            // Integer division decides the split. With 10 entries len is 3, so list1 takes indices
            // 0–2, list2 takes 3–5, and list3 takes 6–9 including the remainder. With fewer than
            // three entries, list1 and list2 stay empty and list3 takes them all.
            val len = files.size / 3
            for (i in 0 until len) {
                list1.add(files[i])
            }
            for (i in len until 2 * len) {
                list2.add(files[i])
            }
            for (i in 2 * len until files.size) {
                list3.add(files[i])
            }
            GlobalScope.launch(Dispatchers.IO) {
                for (file in list1) {
                    scanDirectory(file)
                }
                latch?.countDown()
            }


            GlobalScope.launch(Dispatchers.IO) {
                for (file in list2) {
                    scanDirectory(file)
                }
                latch?.countDown()
            }

            GlobalScope.launch(Dispatchers.IO) {
                for (file in list3) {
                    scanDirectory(file)
                }
                latch?.countDown()
            }


        }

        /**
         * The path, length and modification time are read when this is called during the scan.
         */
        fun buildFileInfo(
            file: File,
            fileType: Int
        ): SourceFile {
            return SourceFile().apply {
                path = file.path
                type = fileType
                size = file.length()
                lastModified = file.lastModified()
            }
        }

        fun isImageFile(path: String?): Boolean {
            // Paths containing these markers are rejected before any file access, and the !! makes
            // a null path throw.
            if (((path!!.contains("emoji")
                        || path.contains(".AndroidSystemImg")) || path.endsWith(".oct"))
            ) {
                return false
            }
            val file = File(path)
            // Regular files under 10240 bytes are rejected even with an image extension, while a
            // path that is not a regular file passes this check.
            if (file.isFile && file.length() < 10 * 1024) {
                return false
            }
            if (path.endsWith(".png")
                || path.endsWith(".jpg")
            ) {
                return true
            }
            // For other extensions only the bounds are decoded; outWidth stays at -1 when decoding
            // fails, so any file BitmapFactory can read counts as an image.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            return options.outWidth != -1
        }

        fun isVideoFile(path: String): Boolean {
            // Matching is case-sensitive, so ".MP4" does not match, and scanDirectory only reaches
            // this check after isImageFile has returned false.
            return path.endsWith(".avi")
                    || path.endsWith(".mp4")
                    || path.endsWith(".rmvb")
        }
    }

    /**
     * This callback runs on a Dispatchers.IO thread, not the main thread.
     */
    interface OnLocationSourceListener {
        fun onSourceFilesScanned(
            imageFiles: ArrayList<SourceFile>,
            videoFiles: ArrayList<SourceFile>
        )
    }
}

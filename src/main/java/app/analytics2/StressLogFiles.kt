/*
 * Manages stress log files in a stress_log folder under the app cache. ensureLogFiles creates any
 * missing 102, 105 or 108 log. writeLogFile appends UTF-8 lines. getLogFilesByDate selects the
 * logs for one date, and removeIllegalLogFiles deletes empty or non-UTF-8 ones. compressFiles
 * packs the rest into a zip named by makeZipFileName, which getZipFileByDate can later find by its
 * first 8 characters. Every path is built from getStressLogDir, so its trailing slash is what
 * joins folder and name.
 */
package app.analytics2

import android.content.Context
import app.alarm.DateFormats
import com.bumptech.glide.manager.b_2
import com.ixvano.android.dhealthcare.service.StressService
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.Locale
import java.util.Random
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

abstract class StressLogFiles {

    companion object Ops {

        /**
         * 保存するログファイルを生成する
         */
        fun ensureLogFiles(context: StressService, oraFiles: Array<File>): Array<File> {
            val newFiles: MutableList<File> = mutableListOf()
            var date = ""
            var need105Log = true
            var need102Log = true
            var need108Log = true

            for (file: File in oraFiles) {
                newFiles.add(file)
                val divStr: List<String> = file.name.split("_")
                if (divStr[1].isNotEmpty()) {
                    date = divStr[1]
                }
                when {
                    // Only names that split into exactly two parts mark a prefix as present, so
                    // 105_X_a still leaves 105 needed.
                    divStr.size == 2 && divStr[0] == "108" -> {
                        need108Log = false
                    }
                    divStr.size == 2 && divStr[0] == "102" -> {
                        need102Log = false
                    }
                    divStr.size == 2 && divStr[0] == "105" -> {
                        need105Log = false
                    }
                }
            }
            //必要なlogを選択
            val needLogFiles: MutableList<String> = ArrayList()
            if (need105Log) {
                needLogFiles.add("105_$date")
            }
            if (need102Log) {
                needLogFiles.add("102_$date")
            }
            if (need108Log) {
                needLogFiles.add("108_$date")
            }
            // ファイル生成
            for (log: String in needLogFiles) {
                try {
                    val fullName: String = getStressLogDir(context) + log
                    val file = File(fullName)
                    val parentDir: File? = file.parentFile
                    if (null != parentDir && !parentDir.exists()) {
                        val resultMkdirs: Boolean = parentDir.mkdirs()
                        if (!resultMkdirs) {
                            LogHelper.logD("mkdirs Failed")
                        }
                    }
                    if (!file.exists()) {
                        val resultCreateNewFile: Boolean = file.createNewFile()
                        if (!resultCreateNewFile) {
                            LogHelper.logD("createNewFile Failed")
                        } else {
                            LogHelper.logD("createNewFile successed." + file.name)
                        }
                        // A file that already exists is not added a second time, so a match
                        // already in the input is not repeated.
                        newFiles.add(file)
                    }
                } catch (e: IOException) {
                    LogHelper.logD("createNewFile Error: " + e.message)
                }
            }
            return newFiles.toTypedArray()
        }

        /**
         * ログファイルをzipに圧縮する
         */
        fun compressFiles(path: String, zipName: String, files: Array<File>): Boolean {

            // The zip is written to whatever path b_2.b returns for these two arguments.
            val outZip = File(b_2.b(path, zipName))

            try {
                ZipOutputStream(BufferedOutputStream(FileOutputStream(outZip))).use { zos ->
                    for (file in files) {
                        val buffer = ByteArray(1024)
                        // Each entry takes only the file name, so two input files with the same
                        // name make the zip stream throw a ZipException. That exception is an
                        // IOException, so it reaches the catch below.
                        zos.putNextEntry(ZipEntry(file.name))
                        FileInputStream(file).use { fis ->
                            var read = fis.read(buffer)
                            while (read != -1) {
                                zos.write(buffer, 0, read)
                                read = fis.read(buffer)
                            }
                        }
                        zos.closeEntry()
                    }
                }

            } catch (e: IOException) {
                LogHelper.logD("compressFiles Error: " + e.message)
                // A partly written zip is deleted, so a false result never leaves a broken archive
                // behind.
                return false.also { deleteFile(outZip) }
            }

            return true
        }

        /**
         * ログファイルを削除する
         */
        fun deleteFile(file: File?) {
            // A null or missing file is ignored, and a failed delete is neither logged nor
            // reported.
            if (file != null && file.exists()) {
                file.delete().apply {
                    if (this) {
                        LogHelper.logD(file.name + " deleted")
                    }
                }
            }
        }

        /**
         * ログファイルの文字コードを判断する
         */
        fun detectCharset(file: File): String? {
            // 1行ずつ読み込み、全ての行が空でなくUTF-8として変換前後で一致する場合のみUTF-8と判定する
            return try {
                // The decoder from newDecoder reports malformed input rather than replacing it, so
                // bytes that are not UTF-8 throw. The result is UTF-8 only when at least one line
                // was read and every line passed. An empty file, or a blank line, gives null.
                FileInputStream(file).use { fis ->
                    InputStreamReader(fis, StandardCharsets.UTF_8.newDecoder()).use { isr ->
                        BufferedReader(isr).use { bf ->
                            var content: String? = null
                            while (true) {
                                val line = bf.readLine() ?: break
                                if (line.isNotEmpty()) {
                                    val bytes = line.toByteArray()
                                    if (bytes.contentEquals(String(bytes, StandardCharsets.UTF_8).toByteArray())) {
                                        content = StandardCharsets.UTF_8.toString()
                                        continue
                                    }
                                }
                                content = null
                                break
                            }
                            content
                        }
                    }
                }
            } catch (e: Exception) {
                LogHelper.logD("detectCharaSet Error: " + e.message)
                // Any read error, bytes that are not UTF-8 included, gives null, which callers treat as
                // unsupported.
                null
            }.also { LogHelper.logD("detectCharaSet: " + file.name + " is " + it) }
        }

        /**
         * ログファイル名を生成する
         */
        fun makeLogFileName(logHead: String?): String {
            // A null logHead gives a name that starts with null_, and the date part follows
            // compactDateFormatter.
            val now = LocalDateTime.now()
            val date = now.format(DateFormats.compactDateFormatter)
            return "${logHead}_$date.log"
        }

        /**
         * 指定した日時のログファイルを取得する
         */
        fun getLogFilesByDate(context: StressService, date: String): Array<File> {
            val dir = File(getStressLogDir(context))
            val targetFiles = mutableListOf<File>()
            // listFiles returns null when the folder does not exist, which gives an empty array.
            dir.listFiles()?.forEach { f: File ->
                f.name.split("_").apply {
                    // With date D, a file named 105_D.log is taken. A file named 105_D, like the
                    // ones ensureLogFiles creates, is not, because its second part has no dot. A
                    // file named 105_D.log.bak is also skipped.
                    if (size == 2 && (this[0] == "102" || this[0] == "105" || this[0] == "108")) {
                        this[1].split(".").apply {
                            if (size == 2 && date == this[0]) {
                                targetFiles.add(f)
                                LogHelper.logD("add file:" + f.name)
                            }
                        }
                    }
                }
            }

            return targetFiles.toTypedArray()
        }

        /**
         * ログファイルを格納するディレクトリを取得する
         */
        fun getStressLogDir(context: Context): String {
            // The trailing slash lets callers append a file name directly.
            return context.cacheDir.toString() + "/stress_log/"
        }

        /**
         * zipファイル名を生成する
         */
        fun makeZipFileName(date: String): String {
            val now = ZonedDateTime.now()
            val milli = now.format(DateFormats.timeMillisFormatter)
            // nextInt(999) gives 0 to 998, padded to three digits; for example, 7 becomes 007. The
            // seed is the current time, so two calls in the same millisecond give the same suffix.
            val addNum = String.format(Locale.getDefault(), "%03d", Random(System.currentTimeMillis()).nextInt(999))
            // The date comes first, so getZipFileByDate can match it from the first 8 characters.
            return "${date}${milli}_$addNum.zip"
        }

        /**
         * 指定した日時のzipファイルを取得する
         *
         * @return 取得したzipファイル
         */
        fun getZipFileByDate(context: StressService, date: String): File? {
            File(getStressLogDir(context)).listFiles()?.let {
                for (file in it) {
                    LogHelper.logD("getZipFilesByDate file name : ${file.name}")
                    // The first match in listFiles order is returned, and that order is not
                    // defined. Every name in the folder needs at least 8 characters, or substring
                    // throws.
                    if (date == file.name.substring(0, 8) && file.name.endsWith(".zip")) {
                        return file
                    }
                }
            }
            return null
        }

        /**
         * ストレスログの文字コードを判定する
         */
        fun isSupportedCharset(encode: String?): Boolean {
            if (null == encode) {
                LogHelper.logD("isStressLogCharaSet encode : null")
                return false
            }
            LogHelper.logD("isStressLogCharaSet " +
                    "isUS-ASCII : " + (StandardCharsets.US_ASCII.toString() == encode) +
                    " / " +
                    "isUTF-8 : " + (StandardCharsets.UTF_8.toString() == encode)
            )
            // detectCharset only ever returns UTF-8 or null, so the US-ASCII branch applies only
            // to names from other sources.
            return StandardCharsets.US_ASCII.toString() == encode || StandardCharsets.UTF_8.toString() == encode
        }

        /**
         * 不正な文字コードのログファイルを削除する
         */
        fun removeIllegalLogFiles(files: Array<File>): Array<File> {
            val passedFiles = mutableListOf<File>()
            try {
                files.forEach { file ->
                    if (file.length() != 0L && isSupportedCharset(detectCharset(file))) {
                        passedFiles.add(file)
                    } else {
                        LogHelper.logD("${file.name} remove")
                        deleteFile(file)
                    }
                }
            } catch (e: IOException) {
                LogHelper.logD("removeIllegalLogFile Error: " + e.message)
            }
            return passedFiles.toTypedArray()
        }

        /**
         * ストレスログを指定したファイルに書き込む
         */
        fun writeLogFile(context: Context, fileName: String, content: String) {
            try {
                // Check UTF-8
                val isUtf8String = if (content.isEmpty()) false else {
                    try {
                        val bytesAvailable = content.toByteArray()
                        // Content is written only if its bytes survive a round trip through
                        // UTF-8, as detectCharset checks each line. Empty content is never written.
                        bytesAvailable.contentEquals(String(bytesAvailable, StandardCharsets.UTF_8).toByteArray())
                    } catch (e: UnsupportedEncodingException) {
                        LogHelper.logD("isUtf8String Error: " + e.message)
                        false
                    }
                }
                if (!isUtf8String) {
                    // The string is logged as written, without a file name substituted.
                    LogHelper.logD("%s is not UTF-8")
                    return
                }

                val logFullPath = getStressLogDir(context) + fileName
                val file = File(logFullPath)
                val parentDir = file.parentFile
                if (null != parentDir && !parentDir.exists()) {
                    val resultMkdirs = parentDir.mkdirs()
                    if (!resultMkdirs) {
                        LogHelper.logD("mkdirs Failed")
                        // If the folder cannot be created, nothing is written.
                        return
                    }
                }
                if (!file.exists()) {
                    val resultCreateNewFile = file.createNewFile()
                    if (!resultCreateNewFile) {
                        LogHelper.logD("createNewFile Failed")
                        return
                    }
                }
                try {
                    // Append mode keeps the existing content, so the length check below sees what
                    // is already there.
                    FileOutputStream(file, true).use { fos ->
                        OutputStreamWriter(fos, StandardCharsets.UTF_8).use { writer ->
                            BufferedWriter(writer).use { bw ->
                                val newMsg = StringBuilder()
                                // A newline goes before each write after the first, not after it.
                                // Writing a and then b leaves a, a newline, then b, with no
                                // trailing newline.
                                if (file.length() != 0L) {
                                    newMsg.append("\n")
                                }
                                bw.append(newMsg.append(content).toString())
                                bw.flush()
                            }
                        }
                    }
                } catch (e: IOException) {
                    LogHelper.logD("writeError: " + e.message)
                }
            } catch (e: IOException) {
                LogHelper.logD("writeLogFile Error: " + e.message)
            }

        }
    }
}

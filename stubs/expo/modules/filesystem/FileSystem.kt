/* Stand-ins for expo-file-system's records and shared objects: plain classes with the members the app reads. */
package expo.modules.filesystem

class FileInfo {
    var exists: Boolean? = null
    var uri: String? = null
    var md5: String? = null
    var size: Long? = null
    var modificationTime: Long? = null
    var creationTime: Long? = null
}

class FilePreviewOptions {
    @JvmField var title: String? = null
    @JvmField var mimeType: String? = null
    fun getTitle() = title
    fun getMimeType() = mimeType
}

class DownloadTaskOptions
class FileSystemDirectory
class FileSystemDownloadTask
class FileSystemFile
class FileSystemFileHandle
class FileSystemPath
class FileSystemUploadTask
class FileSystemWatcher
class WatchOptions

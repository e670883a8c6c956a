/* Stand-ins for expo-file-system's legacy option records: plain classes. */
package expo.modules.filesystem.legacy

class DownloadOptionsLegacy
class FileSystemUploadOptions
class ReadingOptions
class WritingOptions

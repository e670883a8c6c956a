/*
 * Each constant is a supplier whose invoke() switches on its index and builds the matching value
 * only when called. Most indexes return a non-null type for one class, and several share a class
 * while staying distinct instances, for example 2, 6, 10 and 11 for FileSystemDownloadTask.
 * Indexes 1, 5 and 13 return nullable types. A few return something other than a type: 22 gives a
 * one-entry annotation argument map, 23 the Object class itself, and 26 a list of service-loaded
 * metadata extensions or null.
 */
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.ReadableArray;

import expo.modules.filesystem.DownloadTaskOptions;
import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.FileSystemWatcher;
import expo.modules.filesystem.WatchOptions;
import expo.modules.font.FontFaceRecord;
import expo.modules.font.RenderToImageOptions;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.Pair;

// Supplies the type descriptor selected by index.
public final class TypeProvider implements ArgumentSupplier {
    public static final TypeProvider UPLOAD_TASK_TYPE = new TypeProvider(0);
    public static final TypeProvider DOWNLOAD_OPTIONS_TYPE = new TypeProvider(1);
    public static final TypeProvider DOWNLOAD_TASK_TYPE = new TypeProvider(2);
    public static final TypeProvider URI_TYPE = new TypeProvider(3);
    public static final TypeProvider FILE_SYSTEM_PATH_TYPE = new TypeProvider(4);
    public static final TypeProvider DOWNLOAD_OPTIONS_TYPE_2 = new TypeProvider(5);
    public static final TypeProvider DOWNLOAD_TASK_TYPE_2 = new TypeProvider(6);
    public static final TypeProvider URI_TYPE_2 = new TypeProvider(7);
    public static final TypeProvider FILE_SYSTEM_PATH_TYPE_2 = new TypeProvider(8);
    public static final TypeProvider STRING_TYPE = new TypeProvider(9);
    public static final TypeProvider DOWNLOAD_TASK_TYPE_3 = new TypeProvider(10);
    public static final TypeProvider DOWNLOAD_TASK_TYPE_4 = new TypeProvider(11);
    public static final TypeProvider URI_TYPE_3 = new TypeProvider(12);
    public static final TypeProvider WATCH_OPTIONS_TYPE = new TypeProvider(13);
    public static final TypeProvider FILE_SYSTEM_WATCHER_TYPE = new TypeProvider(14);
    public static final TypeProvider FILE_SYSTEM_WATCHER_TYPE_2 = new TypeProvider(15);
    public static final TypeProvider STRING_TYPE_2 = new TypeProvider(16);
    public static final TypeProvider STRING_TYPE_3 = new TypeProvider(17);
    public static final TypeProvider STRING_TYPE_4 = new TypeProvider(18);
    public static final TypeProvider FONT_FACE_RECORD_LIST_TYPE = new TypeProvider(19);
    public static final TypeProvider STRING_TYPE_5 = new TypeProvider(20);
    public static final TypeProvider RENDER_TO_IMAGE_OPTIONS_TYPE = new TypeProvider(21);
    public static final TypeProvider DEPRECATED_PAIR_TYPE = new TypeProvider(22);
    public static final TypeProvider OBJECT_TYPE = new TypeProvider(23);
    public static final TypeProvider STRING_TYPE_6 = new TypeProvider(24);
    public static final TypeProvider STRING_TYPE_7 = new TypeProvider(25);
    public static final TypeProvider METADATA_EXTENSIONS_LIST_TYPE = new TypeProvider(26);
    public static final TypeProvider STRING_TYPE_8 = new TypeProvider(27);
    public static final TypeProvider STRING_TYPE_9 = new TypeProvider(28);
    public static final TypeProvider READABLE_ARRAY_TYPE = new TypeProvider(29);
    /**
     * Set only by the constructor. Values 0 to 28 pick their own case; any other value, including
     * 29, takes the default branch and yields ReadableArray.
     */
    public final int index;

    public TypeProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // This method stores nothing between calls, so each invoke() repeats its work; for index
        // 26 that means a new ServiceLoader scan every time.
        switch (this.index) {
            case 0:
                return ClassTypes.typeOf(FileSystemUploadTask.class);
            case 1:
                // Nullable form, unlike the non-null typeOf form used by most other indexes.
                return ClassTypes.nullableTypeOf(DownloadTaskOptions.class);
            case 2:
                return ClassTypes.typeOf(FileSystemDownloadTask.class);
            case 3:
                return ClassTypes.typeOf(URI.class);
            case 4:
                return ClassTypes.typeOf(FileSystemPath.class);
            case 5:
                return ClassTypes.nullableTypeOf(DownloadTaskOptions.class);
            case 6:
                return ClassTypes.typeOf(FileSystemDownloadTask.class);
            case 7:
                return ClassTypes.typeOf(URI.class);
            case 8:
                return ClassTypes.typeOf(FileSystemPath.class);
            case 9:
                // String is returned for indexes 9, 16 to 18, 20, 24, 25, 27 and 28.
                return ClassTypes.typeOf(String.class);
            case 10:
                return ClassTypes.typeOf(FileSystemDownloadTask.class);
            case 11:
                return ClassTypes.typeOf(FileSystemDownloadTask.class);
            case 12:
                // Index 12 uses android.net.Uri, whereas indexes 3 and 7 use java.net.URI.
                return ClassTypes.typeOf(Uri.class);
            case 13:
                return ClassTypes.nullableTypeOf(WatchOptions.class);
            case 14:
                return ClassTypes.typeOf(FileSystemWatcher.class);
            case 15:
                return ClassTypes.typeOf(FileSystemWatcher.class);
            case 16:
                return ClassTypes.typeOf(String.class);
            case 17:
                return ClassTypes.typeOf(String.class);
            case 18:
                return ClassTypes.typeOf(String.class);
            case 19:
                // Builds List<FontFaceRecord>: the element type becomes the single type argument
                // of a non-nullable type on the List class.
                TypeArgument elementArgument = TypeArguments.argumentOf(ClassTypes.typeOf(FontFaceRecord.class));
                TypeFactory factory = ClassTypes.factory;
                return factory.createType(factory.classOf(List.class), Collections.singletonList(elementArgument), false);
            case 20:
                return ClassTypes.typeOf(String.class);
            case 21:
                return ClassTypes.typeOf(RenderToImageOptions.class);
            case 22:
                // Returns a map with one entry, the annotation's message argument set to a string
                // value, rather than a type.
                return MapUtils.mapOf(new Pair(AnnotationArgumentNames.message, new StringValue("Deprecated in Java")));
            case 23:
                // Returns the Class object itself, not a type descriptor.
                return Object.class;
            case 24:
                return ClassTypes.typeOf(String.class);
            case 25:
                return ClassTypes.typeOf(String.class);
            case 26:
                // ServiceLoader finds implementations declared under META-INF/services, using the
                // interface's own class loader.
                ServiceLoader loaded = ServiceLoader.load(MetadataExtensionProvider.class, MetadataExtensionProvider.class.getClassLoader());
                loaded.getClass();
                List extensions = IterableUtils.toList(loaded);
                // An empty result becomes null, and report is called before null is returned, so
                // this index never hands back an empty list.
                List list = extensions.isEmpty() ? null : extensions;
                if (list == null) {
                    Reporter.report("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                }
                return list;
            case 27:
                return ClassTypes.typeOf(String.class);
            case 28:
                return ClassTypes.typeOf(String.class);
            default:
                // Reached by index 29 and by any index outside 0 to 28.
                return ClassTypes.typeOf(ReadableArray.class);
        }
    }
}

/*
 * Supplies argument type descriptors for file system functions. Each of thirty shared instances
 * carries a fixed ordinal, and invoke() maps that ordinal to a type built by ClassTypes: a
 * non-null type in most cases, and a nullable String type for a few. Callers pick the instance for
 * the argument slot they need and call invoke to get its type. The ordinal is the only state and
 * never changes after construction, so one instance can be shared by every caller.
 */
package unnamed;

import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.FileSystemWatcher;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.ReadingOptions;
import expo.modules.filesystem.legacy.WritingOptions;

import java.net.URI;

public final class FileSystemArgTypeProvider implements ArgumentSupplier {

    /**
     * Each constant's numeric suffix equals its ordinal, so ARG_TYPE_n always yields the type of
     * case n in invoke, even though the declarations are not in numeric order.
     */
    public static final FileSystemArgTypeProvider ARG_TYPE_0;
    public static final FileSystemArgTypeProvider ARG_TYPE_1;
    public static final FileSystemArgTypeProvider ARG_TYPE_10;
    public static final FileSystemArgTypeProvider ARG_TYPE_11;
    public static final FileSystemArgTypeProvider ARG_TYPE_12;
    public static final FileSystemArgTypeProvider ARG_TYPE_13;
    public static final FileSystemArgTypeProvider ARG_TYPE_14;
    public static final FileSystemArgTypeProvider ARG_TYPE_15;
    public static final FileSystemArgTypeProvider ARG_TYPE_16;
    public static final FileSystemArgTypeProvider ARG_TYPE_17;
    public static final FileSystemArgTypeProvider ARG_TYPE_18;
    public static final FileSystemArgTypeProvider ARG_TYPE_19;
    public static final FileSystemArgTypeProvider ARG_TYPE_2;
    public static final FileSystemArgTypeProvider ARG_TYPE_20;
    public static final FileSystemArgTypeProvider ARG_TYPE_21;
    public static final FileSystemArgTypeProvider ARG_TYPE_22;
    public static final FileSystemArgTypeProvider ARG_TYPE_23;
    public static final FileSystemArgTypeProvider ARG_TYPE_24;
    public static final FileSystemArgTypeProvider ARG_TYPE_25;
    public static final FileSystemArgTypeProvider ARG_TYPE_26;
    public static final FileSystemArgTypeProvider ARG_TYPE_27;
    public static final FileSystemArgTypeProvider ARG_TYPE_28;
    public static final FileSystemArgTypeProvider ARG_TYPE_29;
    public static final FileSystemArgTypeProvider ARG_TYPE_3;
    public static final FileSystemArgTypeProvider ARG_TYPE_4;
    public static final FileSystemArgTypeProvider ARG_TYPE_5;
    public static final FileSystemArgTypeProvider ARG_TYPE_6;
    public static final FileSystemArgTypeProvider ARG_TYPE_7;
    public static final FileSystemArgTypeProvider ARG_TYPE_8;
    public static final FileSystemArgTypeProvider ARG_TYPE_9;
    /**
     * Selects the case in invoke. Ordinals 0 to 28 each have their own case, and every other
     * value, including 29, falls to the default.
     */
    public final int ordinal;

    static {
        // All thirty instances are built before any constant is assigned. Each assignment pairs an
        // instance with the field of the same number, so adding a constant means adding both a
        // construction and an assignment.
        FileSystemArgTypeProvider argTypeProvider = new FileSystemArgTypeProvider(0);
        FileSystemArgTypeProvider argTypeProvider1 = new FileSystemArgTypeProvider(1);
        FileSystemArgTypeProvider argTypeProvider2 = new FileSystemArgTypeProvider(2);
        FileSystemArgTypeProvider argTypeProvider3 = new FileSystemArgTypeProvider(3);
        FileSystemArgTypeProvider argTypeProvider4 = new FileSystemArgTypeProvider(4);
        FileSystemArgTypeProvider argTypeProvider5 = new FileSystemArgTypeProvider(5);
        FileSystemArgTypeProvider argTypeProvider6 = new FileSystemArgTypeProvider(6);
        FileSystemArgTypeProvider argTypeProvider7 = new FileSystemArgTypeProvider(7);
        FileSystemArgTypeProvider argTypeProvider8 = new FileSystemArgTypeProvider(8);
        FileSystemArgTypeProvider argTypeProvider9 = new FileSystemArgTypeProvider(9);
        FileSystemArgTypeProvider argTypeProvider10 = new FileSystemArgTypeProvider(10);
        FileSystemArgTypeProvider argTypeProvider11 = new FileSystemArgTypeProvider(11);
        FileSystemArgTypeProvider argTypeProvider12 = new FileSystemArgTypeProvider(12);
        FileSystemArgTypeProvider argTypeProvider13 = new FileSystemArgTypeProvider(13);
        FileSystemArgTypeProvider argTypeProvider14 = new FileSystemArgTypeProvider(14);
        FileSystemArgTypeProvider argTypeProvider15 = new FileSystemArgTypeProvider(15);
        FileSystemArgTypeProvider argTypeProvider16 = new FileSystemArgTypeProvider(16);
        FileSystemArgTypeProvider argTypeProvider17 = new FileSystemArgTypeProvider(17);
        FileSystemArgTypeProvider argTypeProvider18 = new FileSystemArgTypeProvider(18);
        FileSystemArgTypeProvider argTypeProvider19 = new FileSystemArgTypeProvider(19);
        FileSystemArgTypeProvider argTypeProvider20 = new FileSystemArgTypeProvider(20);
        FileSystemArgTypeProvider argTypeProvider21 = new FileSystemArgTypeProvider(21);
        FileSystemArgTypeProvider argTypeProvider22 = new FileSystemArgTypeProvider(22);
        FileSystemArgTypeProvider argTypeProvider23 = new FileSystemArgTypeProvider(23);
        FileSystemArgTypeProvider argTypeProvider24 = new FileSystemArgTypeProvider(24);
        FileSystemArgTypeProvider argTypeProvider25 = new FileSystemArgTypeProvider(25);
        FileSystemArgTypeProvider argTypeProvider26 = new FileSystemArgTypeProvider(26);
        FileSystemArgTypeProvider argTypeProvider27 = new FileSystemArgTypeProvider(27);
        FileSystemArgTypeProvider argTypeProvider28 = new FileSystemArgTypeProvider(28);
        FileSystemArgTypeProvider argTypeProvider29 = new FileSystemArgTypeProvider(29);
        ARG_TYPE_0 = argTypeProvider;
        ARG_TYPE_1 = argTypeProvider1;
        ARG_TYPE_2 = argTypeProvider2;
        ARG_TYPE_3 = argTypeProvider3;
        ARG_TYPE_4 = argTypeProvider4;
        ARG_TYPE_5 = argTypeProvider5;
        ARG_TYPE_6 = argTypeProvider6;
        ARG_TYPE_7 = argTypeProvider7;
        ARG_TYPE_8 = argTypeProvider8;
        ARG_TYPE_9 = argTypeProvider9;
        ARG_TYPE_10 = argTypeProvider10;
        ARG_TYPE_11 = argTypeProvider11;
        ARG_TYPE_12 = argTypeProvider12;
        ARG_TYPE_13 = argTypeProvider13;
        ARG_TYPE_14 = argTypeProvider14;
        ARG_TYPE_15 = argTypeProvider15;
        ARG_TYPE_16 = argTypeProvider16;
        ARG_TYPE_17 = argTypeProvider17;
        ARG_TYPE_18 = argTypeProvider18;
        ARG_TYPE_19 = argTypeProvider19;
        ARG_TYPE_20 = argTypeProvider20;
        ARG_TYPE_21 = argTypeProvider21;
        ARG_TYPE_22 = argTypeProvider22;
        ARG_TYPE_23 = argTypeProvider23;
        ARG_TYPE_24 = argTypeProvider24;
        ARG_TYPE_25 = argTypeProvider25;
        ARG_TYPE_26 = argTypeProvider26;
        ARG_TYPE_27 = argTypeProvider27;
        ARG_TYPE_28 = argTypeProvider28;
        ARG_TYPE_29 = argTypeProvider29;
    }

    /**
     * Any int is accepted without a range check. Values outside 0 to 28 all resolve to the URI
     * type in invoke.
     */
    public FileSystemArgTypeProvider(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final Object invoke() {

        // Ordinals 0, 1, 2, 4, 5, 8, 11, 12, 13, 17, 18, 20, 21 and 22 all give the non-null
        // String type. Only 9, 15 and 16 use nullableTypeOf for String instead. Because several
        // ordinals return the same type, changing one case never affects another.
        switch (this.ordinal) {
            case 0:
                return ClassTypes.typeOf(String.class);
            case 1:
                return ClassTypes.typeOf(String.class);
            case 2:
                return ClassTypes.typeOf(String.class);
            case 3:
                // Ordinal 3 is the only slot typed as the legacy ReadingOptions record.
                return ClassTypes.typeOf(ReadingOptions.class);
            case 4:
                return ClassTypes.typeOf(String.class);
            case 5:
                return ClassTypes.typeOf(String.class);
            case 6:
                // Ordinal 6 is the only slot typed as the legacy WritingOptions record.
                return ClassTypes.typeOf(WritingOptions.class);
            case 7:
                // Ordinals 7 and 19 both describe the legacy FileSystemUploadOptions record, so
                // both cases must change together if that type changes.
                return ClassTypes.typeOf(FileSystemUploadOptions.class);
            case 8:
                return ClassTypes.typeOf(String.class);
            case 9:
                // Ordinal 9 is the first String slot built with nullableTypeOf rather than typeOf,
                // which makes it differ from its String neighbours.
                return ClassTypes.nullableTypeOf(String.class);
            case 10:
                // Ordinals 10 and 14 both describe DownloadOptionsLegacy.
                return ClassTypes.typeOf(DownloadOptionsLegacy.class);
            case 11:
                return ClassTypes.typeOf(String.class);
            case 12:
                return ClassTypes.typeOf(String.class);
            case 13:
                return ClassTypes.typeOf(String.class);
            case 14:
                return ClassTypes.typeOf(DownloadOptionsLegacy.class);
            case 15:
                // Ordinals 15 and 16 are nullable String slots, like ordinal 9.
                return ClassTypes.nullableTypeOf(String.class);
            case 16:
                return ClassTypes.nullableTypeOf(String.class);
            case 17:
                return ClassTypes.typeOf(String.class);
            case 18:
                return ClassTypes.typeOf(String.class);
            case 19:
                return ClassTypes.typeOf(FileSystemUploadOptions.class);
            case 20:
                return ClassTypes.typeOf(String.class);
            case 21:
                return ClassTypes.typeOf(String.class);
            case 22:
                return ClassTypes.typeOf(String.class);
            case 23:
                // Ordinals 23 to 28 describe the file system object types in this order: file,
                // file handle, directory, upload task, download task and watcher.
                return ClassTypes.typeOf(FileSystemFile.class);
            case 24:
                return ClassTypes.typeOf(FileSystemFileHandle.class);
            case 25:
                return ClassTypes.typeOf(FileSystemDirectory.class);
            case 26:
                return ClassTypes.typeOf(FileSystemUploadTask.class);
            case 27:
                return ClassTypes.typeOf(FileSystemDownloadTask.class);
            case 28:
                return ClassTypes.typeOf(FileSystemWatcher.class);
            // The default covers ordinal 29 and any unexpected ordinal alike, giving the non-null
            // java.net.URI type. A new ordinal needs its own case above, or it silently resolves
            // to URI.
            default:
                return ClassTypes.typeOf(URI.class);
        }

    }
}

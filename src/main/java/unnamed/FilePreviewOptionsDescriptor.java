/*
 * Describes the FilePreviewOptions record to a descriptor-driven property layer. The static
 * descriptor lists two properties, title at index 0 and mimeType at index 1, each marked with
 * Field and each given the same shared instance of this class. get and set then switch on that
 * index to read or write the matching field.
 */
package unnamed;

import expo.modules.filesystem.FilePreviewOptions;
import expo.modules.kotlin.records.Field;

public final class FilePreviewOptionsDescriptor implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        // The indexes given to each KPropertyDescriptor must match the cases in get and set.
        // Renumbering only one side would make an index read or write the other field.
        FilePreviewOptionsDescriptor accessor = new FilePreviewOptionsDescriptor();
        descriptor = new ClassDescriptor(
            FilePreviewOptions.class,
            new ClassRef[]{
                new ClassRef(RecordFieldMarker.class)
            },
            new KPropertyDescriptor[]{
                new KPropertyDescriptor(
                    "title",
                    new ClassRef[]{
                        new ClassRef(Field.class)
                    },
                    TypeConverters.PROPERTY_KIND,
                    0,
                    accessor
                ),
                new KPropertyDescriptor(
                    "mimeType",
                    new ClassRef[]{
                        new ClassRef(Field.class)
                    },
                    TypeConverters.PROPERTY_KIND,
                    1,
                    accessor
                )
            },
            new AnyTypeConverter[]{
                new AnyTypeConverter(19),
                new AnyTypeConverter(19),
                new AnyTypeConverter(19),
                new AnyTypeConverter(19),
                new AnyTypeConverter(19),
                new AnyTypeConverter(19)
            }
        );
    }

    @Override
    public final Object getProperty(int i, Object obj) {
        // Index 0 reads title and index 1 reads mimeType, and the getClass call throws
        // NullPointerException for a null record. Any other index is reported through
        // Errors.unknownIndex with the index as text, and null is returned if that call comes
        // back.
        if (i == 0) {
            obj.getClass();
            return ((FilePreviewOptions) obj).getTitle();
        }
        if (i == 1) {
            obj.getClass();
            return ((FilePreviewOptions) obj).getMimeType();
        }
        Errors.unknownIndex(String.valueOf(i));
        return null;
    }

    @Override
    public final void setProperty(int i, Object obj, Object obj2) {
        // Values are cast to String, so a non-String value throws ClassCastException. An unknown
        // index goes to Errors.unknownIndex and no field is written.
        if (i == 0) {
            ((FilePreviewOptions) obj).title = (String) obj2;
        } else if (i == 1) {
            ((FilePreviewOptions) obj).mimeType = (String) obj2;
        } else {
            Errors.unknownIndex(String.valueOf(i));
        }
    }
}

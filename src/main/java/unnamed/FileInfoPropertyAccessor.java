/*
 * Exposes FileInfo's six fields by numeric index, so callers holding only an index and an Object
 * can read and write them. The static block builds DESCRIPTOR once, listing each field's name,
 * Field annotation, value type and index, with this accessor as handler. getProperty and
 * setProperty map the same indices onto FileInfo's getters and setters. Descriptor indices and
 * switch cases must stay aligned: for example, "size" is index 3 in the descriptor, and case 3
 * calls getSize and setSize.
 */
package unnamed;

import expo.modules.filesystem.FileInfo;
import expo.modules.kotlin.records.Field;

public final class FileInfoPropertyAccessor implements PropertyAccessor {
    public static final ClassDescriptor DESCRIPTOR;

    static {
        FileInfoPropertyAccessor accessor = new FileInfoPropertyAccessor();
        int i = 0;
        // The class itself is tagged with a RecordFieldMarker reference.
        ClassRef[] classAnnotations = {new ClassRef(RecordFieldMarker.class)};
        ClassRef[] existsAnnotations = {new ClassRef(Field.class)};
        PropertyType booleanType = TypeConverters.booleanType;
        ClassRef[] uriAnnotations = {new ClassRef(Field.class)};
        PropertyType stringType = TypeConverters.stringType;
        ClassRef[] md5Annotations = {new ClassRef(Field.class)};
        ClassRef[] sizeAnnotations = {new ClassRef(Field.class)};
        PropertyType longType = TypeConverters.longType;
        ClassRef[] modificationTimeAnnotations = {new ClassRef(Field.class)};
        ClassRef[] creationTimeAnnotations = {new ClassRef(Field.class)};
        KPropertyDescriptor[] propertyDescriptors = {new KPropertyDescriptor("exists", existsAnnotations, booleanType, 0, accessor), new KPropertyDescriptor("uri", uriAnnotations, stringType, 1, accessor), new KPropertyDescriptor("md5", md5Annotations, stringType, 2, accessor), new KPropertyDescriptor("size", sizeAnnotations, longType, 3, accessor), new KPropertyDescriptor("modificationTime", modificationTimeAnnotations, longType, 4, accessor), new KPropertyDescriptor("creationTime", creationTimeAnnotations, longType, 5, accessor)};
        // Ten argument type entries, each built with 19, are passed to the descriptor.
        AnyTypeConverter[] argTypeInfos = new AnyTypeConverter[10];
        while (i < 10) {
            argTypeInfos[i] = new AnyTypeConverter(19);
            i++;
        }
        DESCRIPTOR = new ClassDescriptor(FileInfo.class, classAnnotations, propertyDescriptors, argTypeInfos);
    }

    @Override
    public final Object getProperty(int index, Object obj) {
        switch (index) {
            case 0:
                return ((FileInfo) obj).getExists();
            case 1:
                return ((FileInfo) obj).getUri();
            case 2:
                return ((FileInfo) obj).getMd5();
            case 3:
                return ((FileInfo) obj).getSize();
            case 4:
                return ((FileInfo) obj).getModificationTime();
            case 5:
                return ((FileInfo) obj).getCreationTime();
            default:
                // An unknown index goes to Errors.unknownIndex as text; if that returns, the
                // result is null.
                Errors.unknownIndex(String.valueOf(index));
                return null;
        }
    }

    @Override
    public final void setProperty(int index, Object obj, Object value) {
        // Values are cast to the field's boxed type, so a value of the wrong type throws
        // ClassCastException. A null passes the cast and reaches the setter.
        switch (index) {
            case 0:
                ((FileInfo) obj).setExists((Boolean) value);
                break;
            case 1:
                ((FileInfo) obj).setUri((String) value);
                break;
            case 2:
                ((FileInfo) obj).setMd5((String) value);
                break;
            case 3:
                ((FileInfo) obj).setSize((Long) value);
                break;
            case 4:
                ((FileInfo) obj).setModificationTime((Long) value);
                break;
            case 5:
                ((FileInfo) obj).setCreationTime((Long) value);
                break;
            default:
                Errors.unknownIndex(String.valueOf(index));
                break;
        }
    }
}

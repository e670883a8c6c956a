/*
 * Builds static lookup tables, once at class load, linking properties of built-in types to the JVM
 * member names reached for them. typeMappings maps each qualified property name, such as mapType's
 * keys, to a JVM name such as keySet. groupedMappings inverts this, mapping each JVM name to the
 * distinct short property names that use it. mappedKeys is the key set of typeMappings, and
 * mappedNames holds the keys' short names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class TypeMappings {
    public static final Map typeMappings;
    public static final LinkedHashMap groupedMappings;
    public static final Set mappedKeys;
    public static final Set mappedNames;

    static {
        Pair[] pairs = new Pair[11];
        // Each key is the owner's qualified name plus a child property; the value is the JVM name
        // used for it.
        QualifiedName enumKey = BuiltinNames.enumType.child(Identifier.of("name")).toSafe();
        Identifier nameName = CommonIdentifiers.name;
        pairs[0] = new Pair(enumKey, nameName);

        QualifiedName enumOrdinalKey = BuiltinNames.enumType.child(Identifier.of("ordinal")).toSafe();
        Identifier ordinalName = Identifier.of("ordinal");
        pairs[1] = new Pair(enumOrdinalKey, ordinalName);

        // Here the property and JVM names agree; they differ for keys, entries and the three
        // atomic array types.
        QualifiedName collectionSizeKey = QualifiedNameUtils.child(BuiltinNames.collectionType, "size");
        Identifier collectionSizeName = Identifier.of("size");
        pairs[2] = new Pair(collectionSizeKey, collectionSizeName);

        QualifiedName mapSizeKey = QualifiedNameUtils.child(BuiltinNames.mapType, "size");
        Identifier mapSizeName = Identifier.of("size");
        pairs[3] = new Pair(mapSizeKey, mapSizeName);

        QualifiedName charSequenceKey = BuiltinNames.charSequenceType.child(Identifier.of("length")).toSafe();
        Identifier charSequenceName = Identifier.of("length");
        pairs[4] = new Pair(charSequenceKey, charSequenceName);

        QualifiedName mapKeysKey = QualifiedNameUtils.child(BuiltinNames.mapType, "keys");
        Identifier mapKeysName = Identifier.of("keySet");
        pairs[5] = new Pair(mapKeysKey, mapKeysName);

        QualifiedName mapValuesKey = QualifiedNameUtils.child(BuiltinNames.mapType, "values");
        Identifier mapValuesName = Identifier.of("values");
        pairs[6] = new Pair(mapValuesKey, mapValuesName);

        QualifiedName mapEntriesKey = QualifiedNameUtils.child(BuiltinNames.mapType, "entries");
        Identifier mapEntriesName = Identifier.of("entrySet");
        pairs[7] = new Pair(mapEntriesKey, mapEntriesName);

        // The three atomic array types expose size, which maps to length.
        QualifiedName atomicIntArrayKey = QualifiedNameUtils.child(BuiltinNames.atomicIntArrayType, "size");
        Identifier atomicIntArrayName = Identifier.of("length");
        pairs[8] = new Pair(atomicIntArrayKey, atomicIntArrayName);

        QualifiedName atomicLongArrayKey = QualifiedNameUtils.child(BuiltinNames.atomicLongArrayType, "size");
        Identifier atomicLongArrayName = Identifier.of("length");
        pairs[9] = new Pair(atomicLongArrayKey, atomicLongArrayName);

        QualifiedName atomicArrayKey = QualifiedNameUtils.child(BuiltinNames.atomicArrayType, "size");
        Identifier atomicArrayName = Identifier.of("length");
        pairs[10] = new Pair(atomicArrayKey, atomicArrayName);

        typeMappings = MapUtils.mapOf(pairs);
        Set entries = typeMappings.entrySet();
        // Pairs each entry's short property name with its JVM name, for example (keys, keySet).
        ArrayList mappings = new ArrayList(IterableUtils.collectionSizeOrDefault(entries));
        for (Object obj : entries) {
            Map.Entry entry = (Map.Entry) obj;
            mappings.add(new Pair(((QualifiedName) entry.getKey()).unsafe.shortName(), entry.getValue()));
        }
        // Group the property short names by their JVM getter name
        LinkedHashMap namesByGetter = new LinkedHashMap();
        for (Object obj2 : mappings) {
            Pair pair = (Pair) obj2;
            Identifier getterName = (Identifier) pair.getSecond();
            // A list is created the first time each JVM name appears, and entries follow
            // typeMappings iteration order.
            Object names = namesByGetter.get(getterName);
            if (names == null) {
                names = new ArrayList();
                namesByGetter.put(getterName, names);
            }
            ((List) names).add((Identifier) pair.getFirst());
        }
        LinkedHashMap distinctNamesByGetter = new LinkedHashMap(MapSizing.capacity(namesByGetter.size()));
        for (Object obj3 : namesByGetter.entrySet()) {
            Map.Entry entry2 = (Map.Entry) obj3;
            Object key = entry2.getKey();
            Iterable iterable = (Iterable) entry2.getValue();
            // Duplicates collapse here: size from collectionType and mapType leaves [size], while
            // length gathers length from charSequenceType and size from the three atomic array
            // types, leaving two names.
            distinctNamesByGetter.put(key, CollectionsUtils.toList(CollectionsUtils.distinctSet(iterable)));
        }
        groupedMappings = distinctNamesByGetter;
        Collection collection = new LinkedHashSet();
        for (Object obj4 : typeMappings.entrySet()) {
            Map.Entry entry3 = (Map.Entry) obj4;
            ClassIdentifier classId = ClassMapping.classIdFor(((QualifiedName) entry3.getKey()).parent().unsafe);
            collection.add(classId.packageName().child((Identifier) entry3.getValue()));
        }
        // keySet returns a live view of typeMappings' keys, not a copy.
        mappedKeys = typeMappings.keySet();
        ArrayList keyNames = new ArrayList(IterableUtils.collectionSizeOrDefault(mappedKeys));
        Iterator it = mappedKeys.iterator();
        while (it.hasNext()) {
            keyNames.add(((QualifiedName) it.next()).unsafe.shortName());
        }
        // Repeated short names such as size collapse to one entry.
        mappedNames = CollectionsUtils.toSet(keyNames);
    }
}

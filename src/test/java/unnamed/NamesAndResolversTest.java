/*
 * Unit tests of name tables and resolvers: custom event names, the TypeMappings tables,
 * InstanceResolverFunction in three modes over one DeserializationState, IntPair's value
 * semantics, and StringIteratorWrapper's forwarding.
 */
package unnamed;

import static org.junit.Assert.*;

import com.swmansion.reanimated.EventNamesKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class NamesAndResolversTest {
    private static Identifier id(String name) {
        return Identifier.of(name);
    }

    @Test
    public void customEventNamesLoseTopPrefix() {
        // A "top" prefix becomes "on", and a name that already starts with "on" is returned
        // unchanged.
        assertEquals("onChange", EventNamesKt.resolveCustomEventName("topChange"));
        assertEquals("onPress", EventNamesKt.resolveCustomEventName("onPress"));
    }

    @Test
    public void typeMappingsTables() {
        // There are 11 mappings in all. groupedMappings runs the other way, from a mapped name to
        // the names that map onto it: keySet from keys, and length from both length and size.
        // mappedKeys equals the key set, and mappedNames holds seven names.
        assertEquals(11, TypeMappings.typeMappings.size());
        assertEquals(id("keySet"), TypeMappings.typeMappings.get(new QualifiedName("kotlin.collections.Map.keys")));
        assertEquals(id("entrySet"), TypeMappings.typeMappings.get(new QualifiedName("kotlin.collections.Map.entries")));
        assertEquals(id("length"), TypeMappings.typeMappings.get(new QualifiedName("kotlin.concurrent.AtomicArray.size")));
        assertEquals(id("name"), TypeMappings.typeMappings.get(new QualifiedName("kotlin.Enum.name")));
        assertEquals(List.of(id("size")), TypeMappings.groupedMappings.get(id("size")));
        assertEquals(List.of(id("length"), id("size")), TypeMappings.groupedMappings.get(id("length")));
        assertEquals(List.of(id("keys")), TypeMappings.groupedMappings.get(id("keySet")));
        assertEquals(TypeMappings.typeMappings.keySet(), TypeMappings.mappedKeys);
        assertEquals(Set.of(id("name"), id("ordinal"), id("size"), id("length"), id("keys"), id("values"),
                id("entries")), TypeMappings.mappedNames);
    }

    @Test
    public void instanceResolverResolutions() {
        ModuleInfo module = new ModuleInfo();
        ResolverComponents components = new ResolverComponents(module);
        // Index 1's name starts with a dot, and it is registered through the class resolver
        // instead of module.classifiers.
        NameResolver names = new NameResolver(List.of("a/b/Cls", ".a/Local", "a/b/Alias"));
        TypeProto outer = new TypeProto(null, null);
        TypeProto tabled = new TypeProto(null, null);
        ContextHolder holder = new ContextHolder(new DeserializationState(names, components,
                new TypeTable(List.of(outer, tabled))));
        Classifier cls = new Classifier();
        Classifier local = new Classifier();
        TypeAlias alias = new TypeAlias();
        module.classifiers.put(ProtoNameUtils.classId(names, 0), cls);
        module.classifiers.put(ProtoNameUtils.classId(names, 2), alias);
        components.classResolver.resolve(ProtoNameUtils.classId(names, 1), local);

        // Mode 0 returns any classifier, whether found in the module or through the class
        // resolver, aliases included.
        InstanceResolverFunction classifiers = new InstanceResolverFunction(holder, 0);
        assertSame(cls, classifiers.invoke(0));
        assertSame(local, classifiers.invoke(1));
        assertSame(alias, classifiers.invoke(2));

        // Mode 1 returns type aliases only; the class and the local classifier give null.
        InstanceResolverFunction aliases = new InstanceResolverFunction(holder, 1);
        assertSame(alias, aliases.invoke(2));
        assertNull(aliases.invoke(0));
        assertNull(aliases.invoke(1));

        // Mode 2 is the outer-type lookup. A direct outer type wins over the index, index 1 picks
        // the tabled type, and neither gives null.
        InstanceResolverFunction outerTypes = new InstanceResolverFunction(holder, 2);
        assertSame(outer, outerTypes.invoke(new TypeProto(outer, 1)));
        assertSame(tabled, outerTypes.invoke(new TypeProto(null, 1)));
        assertNull(outerTypes.invoke(new TypeProto(null, null)));
    }

    @Test
    public void intPairValueSemantics() {
        IntPair pair = new IntPair(2, 5);
        // 67 and "2-5" are fixed expected values. Equality needs both fields to match and rejects
        // null and other types, even a string equal to toString.
        assertEquals(67, pair.hashCode());
        assertEquals("2-5", pair.toString());
        assertEquals(new IntPair(2, 5), pair);
        assertNotEquals(new IntPair(3, 5), pair);
        assertNotEquals(new IntPair(2, 6), pair);
        assertFalse(pair.equals(null));
        assertFalse(pair.equals("2-5"));
    }

    @Test
    public void stringIteratorWrapperForwardsReadOnly() {
        StringIteratorWrapper it = new StringIteratorWrapper();
        Iterator<Object> source = Arrays.<Object>asList("a", 1).iterator();
        // The delegate is set directly. next returns "a", remove is unsupported, and the
        // non-String 1 throws ClassCastException. hasNext is false afterwards, so the failed next
        // has still consumed the element.
        it.delegate = source;
        assertEquals("a", it.next());
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertThrows(ClassCastException.class, it::next);
        assertFalse(it.hasNext());
    }
}

/*
 * Where classifiers are found: the module for classes declared at package level or nested in
 * them, the class resolver for local classes, which the module does not list.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ResolverComponents {
    public final ClassResolver classResolver = new ClassResolver();
    public final ModuleInfo module;

    public ResolverComponents(ModuleInfo module) {
        this.module = module;
    }

    public static final class ClassResolver {
        public final Map<ClassIdentifier, Classifier> classes = new HashMap<>();

        // The classifier resolved for id; the first one given for an id is kept, null looks it up.
        public Classifier resolve(ClassIdentifier id, Classifier given) {
            return given == null ? classes.get(id) : classes.computeIfAbsent(id, k -> given);
        }
    }
}

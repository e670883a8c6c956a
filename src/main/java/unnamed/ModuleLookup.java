/*
 * Finds classifiers in a module.
 */
package unnamed;

public final class ModuleLookup {
    // The classifier with that id, or null if the module has none.
    public static Classifier findClassifier(ModuleInfo module, ClassIdentifier id) {
        return module.classifiers.get(id);
    }
}

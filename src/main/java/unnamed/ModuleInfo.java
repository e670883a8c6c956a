/*
 * A module's classifiers by their class id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ModuleInfo {
    public final Map<ClassIdentifier, Classifier> classifiers = new HashMap<>();
}

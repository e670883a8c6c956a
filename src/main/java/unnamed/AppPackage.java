/*
 * A package of the app: the React packages it adds to an activity and its application lifecycle
 * listeners, none unless it says otherwise.
 */
package unnamed;

import ai.exato.agent.MainActivity;

import java.util.Collections;
import java.util.List;

public interface AppPackage {
    List<?> createReactPackages(MainActivity activity);

    default List<?> createApplicationLifecycleListeners() {
        return Collections.emptyList();
    }
}

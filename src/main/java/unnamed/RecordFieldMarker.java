/*
 * Marks a class as a record whose fields are described for the property layer.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RecordFieldMarker {
}

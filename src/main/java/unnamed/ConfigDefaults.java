/*
 * Annotation kept at runtime so reflection can read it. It gives required names plus typed
 * defaults, and customType holds a sentinel string when unset.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigDefaults {
    String[] names();

    double defaultDouble() default 0.0;

    float defaultFloat() default 0.0f;

    int defaultInt() default 0;

    String customType() default "__default_type__";
}

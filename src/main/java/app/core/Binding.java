/*
 * A runtime-retained annotation that names a class through with, which defaults to Serializer.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Binding {
    Class with() default Serializer.class;
}

// Stand-in for Hilt's marker annotation (hilt-android is not served): the screens' and services' Hilt_X bases do what
// Hilt's generated code would (injection and view models from the application's component, components/HiltComponents).
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AndroidEntryPoint {
}

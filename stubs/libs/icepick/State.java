// Stand-in for Icepick (frankiesardo/icepick): the @State annotation that marks the fields which
// the generated X$$Icepick injectors save and restore.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}

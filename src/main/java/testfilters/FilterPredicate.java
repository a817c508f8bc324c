/*
 * A single Predicate class whose kind, fixed at construction, picks one of eleven checks over
 * methods, fields, throwables, condition results, JRE and OS values, paths, or selector matches
 * and resolutions. The argument is cast to the type that kind expects, so passing any other type
 * throws ClassCastException.
 */
package testfilters;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Predicate;

import org.junit.jupiter.api.condition.JRE;
import org.junit.jupiter.api.condition.OS;
import org.junit.jupiter.api.extension.ConditionEvaluationResult;
import org.junit.jupiter.params.support.AnnotationConsumerInitializer;
import org.junit.platform.commons.support.AnnotationSupport;
import org.junit.platform.commons.support.ModifierSupport;
import org.junit.platform.engine.discovery.DiscoverySelectors;
import org.junit.platform.engine.support.discovery.SelectorResolver;

public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object object) {
        // Kinds 0 to 9 have their own cases; any other value, such as 10 or -1, tests a
        // SelectorResolver.Resolution.
        switch (this.kind) {
            case 0:
                return AnnotationConsumerInitializer.b((Method) object);
            case 1:
                return AnnotationSupport.c((Field) object);
            case 2:
                return ModifierSupport.isStatic((Field) object);
            case 3:
                // Kinds 2 and 3 give opposite answers for the same Field: an instance field passes
                // kind 3 and fails kind 2.
                return ModifierSupport.isNotStatic((Field) object);
            case 4:
                // Passes any non-null Throwable and rejects null.
                return Objects.nonNull((Throwable) object);
            case 5:
                return ((ConditionEvaluationResult) object).isDisabled();
            case 6:
                return ((JRE) object).isCurrentVersion();
            case 7:
                return ((OS) object).isCurrentOs();
            case 8:
                return DiscoverySelectors.a((Path) object);
            case 9:
                return ((SelectorResolver.Match) object).isExact();
            default:
                return ((SelectorResolver.Resolution) object).isResolved();
        }
    }
}

// Stand-in for Icepick (frankiesardo/icepick): finds the injector class "<target class>$$Icepick"
// (or the nearest superclass's) and lets it save or restore the target's @State fields.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {

    private static final Injector.Object<java.lang.Object> NO_OP_OBJECT = new Injector.Object<>();
    private static final Injector.View<java.lang.Object> NO_OP_VIEW = new Injector.View<>();
    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = objectInjector(target);
        injector.save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = objectInjector(target);
        injector.restore(target, state);
    }

    public static <T extends View> Parcelable saveInstanceState(T target, Parcelable state) {
        Injector.View<T> injector = viewInjector(target);
        return injector.save(target, state);
    }

    public static <T extends View> Parcelable restoreInstanceState(T target, Parcelable state) {
        Injector.View<T> injector = viewInjector(target);
        return injector.restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> objectInjector(T target) {
        Injector injector = injectorFor(target.getClass());
        return injector == null ? (Injector.Object<T>) NO_OP_OBJECT : (Injector.Object<T>) injector;
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.View<T> viewInjector(T target) {
        Injector injector = injectorFor(target.getClass());
        return injector == null ? (Injector.View<T>) NO_OP_VIEW : (Injector.View<T>) injector;
    }

    /** The injector of cls or of its nearest superclass that has one; null when none has. */
    private static synchronized Injector injectorFor(Class<?> cls) {
        if (INJECTORS.containsKey(cls)) {
            return INJECTORS.get(cls);
        }
        String name = cls.getName();
        Injector injector;
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            injector = null;
        } else {
            try {
                injector = (Injector) Class.forName(name + "$$Icepick", true, cls.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                injector = injectorFor(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the injector of " + name, e);
            }
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}

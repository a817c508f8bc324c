/*
 * Exposes one shared c_2 built from the string java.lang.Class.
 */
package classid;

import zh0.c_2;

public abstract class ClassIds {

    public static final c_2 JAVA_LANG_CLASS = new c_2("java.lang.Class");

    public static final c_2 getJavaClassId() {
        return JAVA_LANG_CLASS;
    }
}

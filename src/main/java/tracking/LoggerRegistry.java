/*
 * Creates three l_2 holders at class load with m_2.a from ObjectFactory kinds 17, 16 and 18.
 * getDefault reads only the first and casts its getValue result to vj0.c_2.
 */
package tracking;

import app.dispatch2.ObjectFactory;

import app.kotlin.support.l_2;
import app.kotlin.support.m_2;

public final class LoggerRegistry {
    public static final LoggerRegistry INSTANCE = new LoggerRegistry();

    public static final l_2 defaultInstance;

    public static final l_2 secondaryInstance;

    public static final l_2 tertiaryInstance;

    static {
        defaultInstance = m_2.a(ObjectFactory.KIND_17);
        secondaryInstance = m_2.a(ObjectFactory.KIND_16);
        tertiaryInstance = m_2.a(ObjectFactory.KIND_18);
    }

    public static vj0.c_2 getDefault() {
        return (vj0.c_2) defaultInstance.getValue();
    }
}

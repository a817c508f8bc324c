/*
 * Base class for reflective member invokers. It stores the member, the return type and the
 * declaring class, and it builds the list of parameter types once in the constructor. With a
 * declaring class, the list is built from that class and the parameter types through a jl0.k_2
 * builder. Otherwise the list comes from the parameter types alone through wf0.r_2.L.
 */
package app.reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMemberInvoker implements MemberInvoker {
    public final Member member;
    public final List parameterTypes;
    public final Class declaringClass;
    public final Type returnType;

    public AbstractMemberInvoker(Member member, Type returnType, Class declaringClass, Type[] parameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.declaringClass = declaringClass;
        List list;
        if (declaringClass != null) {
            jl0.k_2 builder = new jl0.k_2(2);
            builder.a(declaringClass);
            builder.f(parameterTypes);
            int size = builder.a.size();
            ArrayList res = builder.a;
            list = wf0.u_2.g(res.toArray(new Type[size]));
            // If wf0.u_2.g returns null, the list falls back to the parameter types alone, without
            // the declaring class.
            if (list == null) list = wf0.r_2.L(parameterTypes);
        } else list = wf0.r_2.L(parameterTypes);
        this.parameterTypes = list;
    }

    @Override
    public final List getParameters() {
        return this.parameterTypes;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    /**
     * Hands this invoker and the arguments to s0.b_2.p; the method is not final, so subclasses can
     * replace it.
     */
    public void invokeUnchecked(Object[] params) {
        s0.b_2.p(this, params);
    }

    /**
     * The check uses member.getDeclaringClass(), not the declaringClass field; isInstance accepts
     * subclasses, so an instance of a subtype passes, and a null instance is always rejected.
     */
    public final void checkInstance(Object instance) {
        if ((instance == null) || !(this.member.getDeclaringClass().isInstance(instance))) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }
}

/*
 * Contract for calling a reflected member with an array of arguments and for describing that
 * member's parameters, underlying Member and return type. call may raise the standard reflection
 * access, instantiation and invocation exceptions.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface MemberInvoker {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List getParameters();

    Member getMember();

    Type getReturnType();
}

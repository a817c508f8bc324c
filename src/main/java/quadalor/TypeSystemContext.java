/*
 * Contract of queries over markers-package type models, made up mostly of boolean tests and
 * accessors plus four void methods. Its members chain by type: the value one accessor returns is
 * the argument another accepts. For example, asFlexibleType yields the FlexibleTypeInfo that
 * simplifyType and getFlexibleUpperBound read, and getTypeMarker yields the MarkedType that
 * getLowerBoundOf reads.
 */
package quadalor;

import descriptors.ParameterInfo;

import inference.ProjectionSource;

import java.util.ArrayList;
import java.util.Collection;

import markers.ArgumentListModel;
import markers.ClassConstructorModel;
import markers.ClassModel;
import markers.ConstructorModel;
import markers.SimpleTypeModel;
import markers.TypeHandle;
import markers.TypeModel;

import types.ConstructorInfo;
import types.FilterNode;
import types.FlexibleTypeInfo;
import types.MarkedType;
import types.ResolvedType;
import types.TypeArgument;
import types.TypeDetails;

public interface TypeSystemContext {
    /**
     * Takes the ParameterInfo that getTypeArgumentOf returns; hasAnnotation reads the same kind of
     * value alongside a constructor.
     */
    TypeHandle getParameterHandle(ParameterInfo parameter);

    FilterNode simplifyType(FlexibleTypeInfo flexibleType);

    /**
     * One of four void members, along with clearTypeCache, registerTypeChange and validateType, so
     * its work shows only through side effects.
     */
    void setSupertype(TypeModel type, ConstructorModel constructor);

    ConstructorInfo getTypeSystemTypeConstructor(SimpleTypeModel type);

    boolean isCapturedStarProjection(SimpleTypeModel type);

    /**
     * Returns a raw Collection whose element type this contract does not fix, so callers must cast
     * the elements; getSupertypesOf does the same.
     */
    Collection getSupertypes(ConstructorModel constructor);

    boolean hasFlexibleBounds(ConstructorModel constructor);

    ResolvedType getProjectionOf(TypeArgument argument);

    /**
     * getParameterAt, getTypeArgumentAt and getArgumentAt each yield a TypeArgument, which
     * getProjectionOf, isStubType and getTypeHandleOf accept.
     */
    TypeArgument getParameterAt(SimpleTypeModel type, int index);

    FilterNode getLowerBoundOf(MarkedType markedType);

    MarkedType getTypeMarker(TypeModel type);

    ConstructorInfo getUpperBound(TypeModel type);

    int getParameterCount(ArgumentListModel arguments);

    ResolvedType getCaptureStatus(SimpleTypeModel type);

    boolean isStubType(TypeArgument argument);

    FilterNode getLowerBound(TypeModel type);

    FilterNode makeNullable(SimpleTypeModel type);

    FilterNode makeDefinitelyNotNull(SimpleTypeModel type);

    boolean isSingleClassifier(ConstructorModel constructor);

    boolean isPrimitive(ConstructorModel constructor);

    Collection getSupertypesOf(TypeModel type);

    boolean isSameTypeConstructor(ConstructorModel first, ConstructorModel second);

    boolean isErrorType(ConstructorModel constructor);

    boolean isTypeParameter(TypeModel type);

    TypeArgument getTypeArgumentAt(TypeModel type, int index);

    boolean isIntegerLiteral(SimpleTypeModel type);

    boolean isDenotable(ClassModel classModel);

    ParameterInfo getTypeArgumentOf(ConstructorModel constructor, int index);

    CheckerState getTypeCheckerState(ClassModel classModel);

    boolean isNothingType(ConstructorModel constructor);

    FilterNode getFlexibleUpperBound(FlexibleTypeInfo flexibleType);

    boolean isCapturedType(TypeModel type);

    /**
     * The returned ClassModel is the argument that isDenotable, getTypeCheckerState,
     * isAbstractClass, getClassConstructor and getClassType take.
     */
    ClassModel getTypeConstructorOfType(TypeModel type);

    boolean isNullableType(SimpleTypeModel type);

    TypeModel getDefinitelyNotNullType(TypeModel type);

    ResolvedType getCommonSupertype(TypeModel first, TypeModel second);

    FlexibleTypeInfo asFlexibleType(SimpleTypeModel type);

    boolean isPrimitiveType(TypeModel type);

    TypeHandle getTypeHandleOf(TypeArgument argument);

    FilterNode getRawType(SimpleTypeModel type);

    boolean hasAnnotation(ParameterInfo parameter, ConstructorModel constructor);

    boolean isAbstractClass(ClassModel classModel);

    void clearTypeCache(SimpleTypeModel type);

    /**
     * Returns the ArgumentListModel that getParameterCount and getArgumentAt read, so a list
     * fetched here can then be walked by count and index.
     */
    ArgumentListModel getVariance(TypeModel type);

    void registerTypeChange(TypeModel type);

    int getArgumentNumber(SimpleTypeModel type);

    TypeArgument getArgumentAt(ArgumentListModel arguments, int index);

    FilterNode getArgumentOf(TypeModel type, boolean flag);

    boolean isProjectionNotNull(ResolvedType type);

    boolean isDefinitelyNotNull(ConstructorModel constructor);

    boolean isIntersection(ConstructorModel constructor);

    /**
     * Turns an inference ProjectionSource into a TypeArgument that the other argument queries
     * accept.
     */
    TypeArgument getSourceArgument(ProjectionSource source);

    SimpleTypeModel transformSimpleType(SimpleTypeModel type);

    boolean isSpecialType(TypeModel type);

    TypeDescription describeType(TypeModel type);

    void validateType(TypeModel type);

    TypeDetails getTypeDetails(SimpleTypeModel type);

    ClassConstructorModel getClassConstructor(ClassModel classModel);

    boolean isMarkedNullable(TypeModel type);

    ResolvedType getClassType(ClassModel classModel);

    boolean isNotNullType(TypeModel type);

    boolean areEqualTypes(TypeModel first, TypeModel second);

    int getParameterCountOf(ConstructorModel constructor);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    ResolvedType createIntersectionType(ArrayList types);
}

/*
 * Groups a SimpleTypeModel, a TypeChecker and a ParameterInfo into one immutable value, keeping
 * each exactly as given.
 */
package flexibility;

import descriptors.ParameterInfo;

import checking.TypeChecker;

import markers.SimpleTypeModel;

public final class FlexibilityContext {
    public final SimpleTypeModel quadaLor;
    public final TypeChecker typeChecker;
    public final ParameterInfo typeSystem;

    public FlexibilityContext(SimpleTypeModel quadaLor, TypeChecker typeChecker, ParameterInfo typeSystem) {
        this.quadaLor = quadaLor;
        this.typeChecker = typeChecker;
        this.typeSystem = typeSystem;
    }
}

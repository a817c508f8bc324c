/*
 * Fills switch lookup tables once, when the class loads. Each ErrorType ordinal maps to a case
 * number starting at 1: HTTP_ERROR gives 1, NETWORK_ERROR 2 and NO_TOKEN 3, and every other
 * constant keeps 0. Each store sits in its own catch for NoSuchFieldError, so a constant absent at
 * run time leaves its slot at 0 and class loading still succeeds.
 */
package app.config3;

import app.user.IdentifierType;

import com.ixlera.sdk.error.ErrorType;

public abstract class ErrorTypeMapping {

    public static final int[] $SwitchMap$com$ixlera$sdk$error$ErrorType;

    static {
        // Sized by IdentifierType's constant count. Case numbers 1 to 12 go to fixed positions 0
        // to 11; for example, position 5 gets 2 and position 8 gets 7.
        int[] identifierMap = new int[IdentifierType.values().length];
        try {
            identifierMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            IdentifierType type = IdentifierType.USER_ID;
            identifierMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        // Sized by ErrorType's constant count so that every ordinal indexes a valid slot. A switch
        // on NETWORK_ERROR reads 2 here and jumps to its second case.
        int[] errorTypeMap = new int[ErrorType.values().length];
        try {
            errorTypeMap[ErrorType.HTTP_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[ErrorType.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[ErrorType.NO_TOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Assigned after all three stores, so the public field only ever refers to the finished
        // table.
        $SwitchMap$com$ixlera$sdk$error$ErrorType = errorTypeMap;
    }
}

/*
 * Static helpers that resolve a lookup's name and check a schema namespace.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SchemaUtils {
    public static String findName(Lookup lookup, CallExpr string) {
        // A match yields null. Only a non-matching lookup returns its name.
        if (lookup.matches(string)) {
            return null;
        }
        return lookup.getName();
    }

    public static void validateNamespace(String string) throws CodeException {
        // A null or empty namespace is reported through ExceptionThrower with code 4.
        if (string == null || string.length() == 0) {
            ExceptionThrower.throwError(4, "Empty schema namespace URI");
        }
    }
}

/*
 * Runs a handler for an element that was not delivered and turns anything it throws into an
 * ElementHandlerException. That exception is returned, added as suppressed to an earlier one, or
 * passed to ExceptionReporter with a context. Small ASCII-only case helpers for strings are
 * included as well.
 */
package com.evrimex.colors.oppo.engine;

public abstract class UndeliveredElements {
    public static final void reportTo(UnaryFunction unaryFunction, Object obj, HandlerContext context) {
        ElementHandlerException invokeSafely = invokeSafely(unaryFunction, obj, null);
        if (invokeSafely != null) {
            ExceptionReporter.report(context, invokeSafely);
        }
    }

    /**
     * If the handler succeeds, the passed exception comes back unchanged, possibly null. On a
     * throw, a new wrapping exception is returned when none was passed or when the passed one was
     * caused by this same throwable. Otherwise the throwable is added as suppressed to the passed
     * exception, which is returned.
     */
    public static final ElementHandlerException invokeSafely(UnaryFunction unaryFunction, Object obj, ElementHandlerException exception) {
        try {
            unaryFunction.invoke(obj);
        } catch (Throwable th) {
            if (exception == null || exception.getCause() == th) {
                return new ElementHandlerException("Exception in undelivered element handler for " + obj, th, 0);
            }
            ThrowableFormatter.addSuppressed(exception, th);
        }
        return exception;
    }

    public static ElementHandlerException invokeSafely(UnaryFunction unaryFunction, Object obj) {
        return invokeSafely(unaryFunction, obj, null);
    }

    public static final String capitalize(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        char charAt = str.charAt(0);
        // '{' follows 'z', so only an ASCII a to z first letter is uppercased; "élan" or "1st"
        // come back unchanged, as does an empty string.
        if ('a' <= charAt && charAt < '{') {
            StringBuilder sb = new StringBuilder(str.length());
            sb.append(Character.toUpperCase(charAt));
            sb.append(str, 1, str.length());
            str = sb.toString();
        }
        return str;
    }

    public static final boolean isUpperAt(int i, String str) {
        char charAt = str.charAt(i);
        // '[' follows 'Z', so only ASCII A to Z count as uppercase here.
        return 'A' <= charAt && charAt < '[';
    }

    public static final String toLowerAscii(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Only ASCII capitals are lowered, so "ÄbC" becomes "Äbc".
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }
}

/*
 * Error value that carries a message string; equality and hashing depend only on that message.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorMessage2 implements AssetSource2 {
    public final String message;

    /**
     * The message must be non-null: hashCode, and equals against another ErrorMessage2, both
     * dereference it.
     */
    public ErrorMessage2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise true only for another ErrorMessage2 with an
        // equal message.
        if (this != obj) {
            if (obj instanceof ErrorMessage2) {
                if (this.message.equals(((ErrorMessage2) obj).message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("Error(message=", this.message, ")");
    }
}

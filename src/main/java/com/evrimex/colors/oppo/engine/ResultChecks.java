/*
 * Adds nothing to CoroutineUtils. The private constructor means the class is reached only through
 * its inherited static members.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Checks of the result a suspended step is resumed with (throwOnFailure and its other names:
 * throwIfFailure, checkResult, throwIfFailed, anamorphicPixel, rethrowFailure). The same checks as
 * CoroutineUtils, whose members it holds.
 */
public final class ResultChecks extends CoroutineUtils {
    private ResultChecks() {
    }
}

/*
 * Static helpers that each build a message and throw, so none of them returns normally. The
 * file-not-found and zbuq helpers rethrow through sneakyThrow, so they declare no checked
 * exception. As an ImageFilter2, the class also passes text through unchanged with an identity
 * offset mapping.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.input.OffsetMapping;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;

import java.io.FileNotFoundException;

public final class ExceptionThrower implements ImageFilter2 {

    public static void throwWriteFailure(int paramInt1, int paramInt2) {
        // The int is cast to char, so it prints as a character; 65 and 3 give "Failed writing A at
        // index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) paramInt1 + " at index " + paramInt2);
    }

    public static void throwWriteFailureLong(int paramInt, long paramLong) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) paramInt + " at index " + paramLong);
    }

    public static void throwCodeException(int paramInt, String paramString) throws CodeException {
        throw new CodeException(paramString, paramInt);
    }

    public static void throwHttpException(Object paramObject, Integer paramInteger) throws HttpException {
        // String concatenation turns a null object into "null" instead of throwing.
        throw new HttpException(paramInteger, "" + paramObject);
    }

    public static void throwIllegalStateWithSuffix(Object paramObject, String paramString) {
        // The object is appended after the prefix and followed by a closing quote; prefix "key '"
        // with object 5 gives "key '5'".
        throw new IllegalStateException((new StringBuilder(paramString)).append(paramObject).append('\'').toString().toString());
    }

    public static void throwSneaky(String paramString) {
        // The exception is thrown and caught here so that sneakyThrow can rethrow it without a
        // throws clause.
        try {
            throw new zbuq(paramString);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwIllegalStateConcat(String paramString, Object paramObject1, Object paramObject2) {
        throw new IllegalStateException(new StringBuilder(paramString).append(paramObject1).append(paramObject2).toString().toString());
    }

    public static void throwIllegalStateConcat3(String paramString, Object paramObject1, Object paramObject2, Object paramObject3) {
        StringBuilder localStringBuilder = new StringBuilder(paramString);
        localStringBuilder.append(paramObject1);
        localStringBuilder.append(paramObject2);
        localStringBuilder.append(paramObject3);
        throw new IllegalStateException(localStringBuilder.toString());
    }

    public static void throwUnsupported(Object paramObject, String paramString) {
        throw new UnsupportedOperationException(new StringBuilder(paramString).append(paramObject).toString());
    }

    public static void throwIllegalStateDetailed(String paramString, Object paramObject1, Object paramObject2, Object paramObject3) {
        throw new IllegalStateException((new StringBuilder(paramString)).append(paramObject1).append(paramObject2).append(paramObject3).toString().toString());
    }

    public static void throwFileNotFound(Object paramObject, String paramString) {

        try {
            // FileNotFoundException is checked, so it is rethrown through sneakyThrow to avoid
            // declaring it.
            throw new FileNotFoundException(new StringBuilder(paramString).append(paramObject).toString());

        } catch (Throwable th) {

            throw sneakyThrow(th);
        }
    }


    @Override
    public FilteredText filter(StyledText text) {
        KeyboardController.Companion.getClass();
        OffsetMapping identity = OffsetMappings.IDENTITY;
        // The text is returned unchanged, so every offset maps to itself.
        return new FilteredText(text, identity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

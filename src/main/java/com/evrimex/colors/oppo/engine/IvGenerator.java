/*
 * Derives a block-sized byte array from a cipher's block size, a seed string and SecureRandom
 * output. When the string is null or empty, it is replaced by the text of a random double.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public abstract class IvGenerator {
    public static EffectSettings settings;

    public static byte[] randomBlock(Cipher cipher, String str) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(str)) {
            str = String.valueOf(secureRandom.nextDouble());
        }
        int i2 = blockSize * 2;
        byte[] bArr = new byte[i2];
        byte[] bArr2 = new byte[blockSize];
        secureRandom.nextBytes(bArr2);
        // Only the second half of bArr is returned. Each of its bytes is a seed code point cut to
        // 7 bits and XORed with random byte k. With block size 16, byte k uses the seed at index
        // (16 + k) mod length.
        for (int i4 = 1; i4 < i2; i4++) {
            byte cpCharAt = (byte) (str.codePointAt(i4 % str.length()) & Byte.MAX_VALUE);
            bArr[i4] = cpCharAt;
            if (i4 >= blockSize) {
                bArr[i4] = (byte) (cpCharAt ^ bArr2[i4 - blockSize]);
            }
        }
        // The random bytes were all read above, before this copy overwrites bArr2 with the mixed
        // half.
        System.arraycopy(bArr, blockSize, bArr2, 0, blockSize);
        return bArr2;
    }
}

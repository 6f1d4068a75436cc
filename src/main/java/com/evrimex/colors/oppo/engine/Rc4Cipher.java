/*
 * Rebuilds the RC4 state from the fixed key string on every call, so the keystream always starts
 * from its first byte. As a result, applying the method twice to the same bytes restores them.
 * cachedKey and cachedIv are not read by apply.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Rc4Cipher {

    public static EffectSettings cachedKey;
    public static EffectSettings cachedIv;

    // RC4 with a fixed key; the data array is transformed in place.
    public static byte[] apply(byte[] data) {
        Rc4State cipher = new Rc4State();
        cipher.table = new int[256];
        for (int idx = 0; idx < 256; idx++) {
            ((int[]) cipher.table)[idx] = idx;
        }
        cipher.i = 0;
        cipher.j = 0;
        int n = 0;
        int keyIndex = 0;
        int swapIndex = 0;
        // The key schedule runs exactly 256 swaps and reads key characters at indices 0 to 255. If
        // any step throws, the state is discarded and apply returns null without touching data.
        while (n < 256) {
            try {
                char keyChar = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"
                        .charAt(keyIndex);
                int[] table = (int[]) cipher.table;
                int temp = table[n];
                swapIndex = (keyChar + temp + swapIndex) % 256;
                table[n] = table[swapIndex];
                table[swapIndex] = temp;
                keyIndex++;
                keyIndex %= 256;
                n++;
                continue;
            } catch (Exception e) {
                cipher = null;
            }
            break;
        }

        if (cipher == null)
            return null;

        int i = cipher.i;
        int j = cipher.j;
        // An empty array returns unchanged. Each byte is XORed with the next keystream byte, which
        // comes from the swapped table entries at i and j.
        for (int k = 0; k < data.length; k++) {
            i = (i + 1) % 256;
            int[] table = (int[]) cipher.table;
            int temp = table[i];
            j = (j + temp) % 256;

            table[i] = table[j];
            table[j] = temp;

            data[k] = (byte) (table[(table[i] + temp) % 256] ^ data[k]);
        }

        cipher.i = i;
        cipher.j = j;
        return data;
    }
}

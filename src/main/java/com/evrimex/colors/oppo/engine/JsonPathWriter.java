/*
 * Base for a streaming JSON reader that tracks its position in three parallel arrays indexed by
 * nesting depth: scope types, member names and array indices. pushScope grows all three together.
 * getPath turns them into a path string, which appears in errors such as those from throwError and
 * from nesting that goes too deep. Subclasses implement the token-level reads and keep stackSize
 * in step with the arrays.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;
import java.util.Arrays;

public abstract class JsonPathWriter implements Closeable {
    public static final String[] ESCAPES;
    public int stackSize;
    public int[] stackTypes;
    public String[] pathNames;
    public int[] pathIndices;

    public abstract boolean hasNext();

    public final String getPath() {
        int i = this.stackSize;
        int[] stackTypes = this.stackTypes;
        String[] pathNames = this.pathNames;
        int[] pathIndices = this.pathIndices;
        StringBuilder sb = new StringBuilder("$");
        // Types 1 and 2 append [index], types 3 to 5 append .name, and any other type appends
        // nothing; for example, types {1,3} with index 2 and name a give $[2].a.
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = stackTypes[i2];
            switch (i3) {
                case 1:
                case 2:
                    sb.append('[');
                    sb.append(pathIndices[i2]);
                    sb.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    sb.append('.');
                    // A null name still emits the dot, so an unnamed member ends the path with
                    // '.'.
                    if (pathNames[i2] != null) {
                        sb.append(pathNames[i2]);
                        break;
                    } else {
                        break;
                    }
            }
        }
        return sb.toString();
    }

    public final void pushScope(int i) {
        int i2 = this.stackSize;
        int[] iArr = this.stackTypes;
        // The arrays grow only when full, and all three double together; a push onto a full stack
        // of 256 throws instead of growing.
        if (i2 == iArr.length) {
            if (i2 == 256) {
                throw new JsonNestingException("Nesting too deep at " + getPath());
            }
            this.stackTypes = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.pathNames;
            this.pathNames = (String[]) Arrays.copyOf(strArr, strArr.length * 2);
            int[] iArr2 = this.pathIndices;
            this.pathIndices = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.stackTypes;
        int i3 = this.stackSize;
        this.stackSize = i3 + 1;
        iArr3[i3] = i;
    }

    public abstract void beginArray();

    public abstract void beginObject();

    public abstract boolean nextBoolean();

    public abstract double nextDouble() throws JsonFormatException;

    public abstract int nextInt();

    public abstract String nextString();

    public abstract int peekToken();

    public abstract void skipValue();

    /**
     * This method always throws; sneakyThrow lets the checked JsonFormatException leave without a
     * throws clause.
     */
    public final void throwError(String str) {
        try {
            throw new JsonFormatException(str + " at path " + getPath());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public abstract void endArray();

    public abstract void endObject();

    public abstract int selectName(NameOptions options);

    public abstract void nextNull();

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        String[] strArr = new String[128];
        ESCAPES = strArr;
        for (int i = 0; i <= 31; i++) {
            ESCAPES[i] = String.format("\\u%04x", Integer.valueOf(i));
        }
        String[] strArr2 = ESCAPES;
        strArr2[34] = "\\\"";
        strArr2[92] = "\\\\";
        strArr2[9] = "\\t";
        strArr2[8] = "\\b";
        strArr2[10] = "\\n";
        strArr2[13] = "\\r";
        strArr2[12] = "\\f";
    }
}

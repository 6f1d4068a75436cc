/*
 * Wraps an int alignment code with value equality and a readable name. toString goes through
 * nameOf, which maps codes 0 to 6 and reports any other code as "Invalid".
 */
package com.evrimex.colors.oppo.engine;

public final class TextAlignment {
    public final int value;
    public static final EmptyHolderC Companion = new EmptyHolderC();

    @Override
    public final boolean equals(Object object) {
        // instanceof rejects null and other types; after that only the stored codes are compared.
        if (!(object instanceof TextAlignment)) {
            return false;
        }
        int textAlignmentArray2 = ((TextAlignment) object).value;
        if (this.value != textAlignmentArray2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the code alone, which matches equals.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextAlignment.nameOf(this.value);
    }

    /**
     * Codes 1 to 6 give Left, Right, Center, Justify, Start and End, and 0 gives Unspecified. For
     * example, nameOf(3) is "Center", while nameOf(7) and nameOf(-1) are "Invalid".
     */
    public static String nameOf(int textAlignmentArray) {
        String string;
        EmptyHolderC companion = Companion;
        companion.getClass();
        String string2 = "Left";
        if (textAlignmentArray == 1) {
            string = string2;
        } else {
            companion.getClass();
            string2 = "Right";
            if (textAlignmentArray == 2) {
                string = string2;
            } else {
                companion.getClass();
                string2 = "Center";
                if (textAlignmentArray == 3) {
                    string = string2;
                } else {
                    companion.getClass();
                    string2 = "Justify";
                    if (textAlignmentArray == 4) {
                        string = string2;
                    } else {
                        companion.getClass();
                        string2 = "Start";
                        if (textAlignmentArray == 5) {
                            string = string2;
                        } else {
                            companion.getClass();
                            string2 = "End";
                            if (textAlignmentArray == 6) {
                                string = string2;
                            } else {
                                companion.getClass();
                                if (textAlignmentArray == 0) {
                                    string = "Unspecified";
                                } else {
                                    string = "Invalid";
                                }
                            }
                        }
                    }
                }
            }
        }
        return string;
    }

    /**
     * Any int is accepted; unknown codes are kept and print as "Invalid".
     */
    public TextAlignment(int value) {
        super();
        this.value = value;
    }
}

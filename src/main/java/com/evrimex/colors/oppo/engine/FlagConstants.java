/*
 * Defines the bit layout of packed integer flag words, where each field is declared relative to a
 * predecessor, and builds such words. Fields that follow the same predecessor start at the same
 * position, so which one applies depends on the kind of entry the word describes. packFlags writes
 * baseFlag, modality and visibility at their offsets. reportNullArgument builds the exception
 * thrown when a required argument is null.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FlagConstants {

    /**
     * standaloneFlag, baseFlag, otherStandaloneFlag and lastStandaloneFlag each start a separate
     * chain, so their positions depend on no other field.
     */
    public static final BitFlagPredicate standaloneFlag = FlagField.firstBoolean();
    public static final BitFlagPredicate standaloneNextFlag = FlagField.booleanAfter(standaloneFlag);
    public static final BitFlagPredicate baseFlag = FlagField.firstBoolean();
    /**
     * enumAfter gets every Style constant, and packFlags stores Style.getNumber() in this field.
     */
    public static final EnumFlagField visibility = FlagField.enumAfter(baseFlag, Style.values());
    public static final EnumFlagField modality = FlagField.enumAfter(visibility, Modality2.values());
    /**
     * classKind, memberKind and accessorFlag1 are all declared after modality, so they start at
     * the same position; read the one that matches the entry.
     */
    public static final EnumFlagField classKind = FlagField.enumAfter(modality, Tone.values());
    /**
     * classFlag1 to classFlag7 are consecutive booleans, each placed right after the one before
     * it.
     */
    public static final BitFlagPredicate classFlag1 = FlagField.booleanAfter(classKind);
    public static final BitFlagPredicate classFlag2 = FlagField.booleanAfter(classFlag1);
    public static final BitFlagPredicate classFlag3 = FlagField.booleanAfter(classFlag2);
    public static final BitFlagPredicate classFlag4 = FlagField.booleanAfter(classFlag3);
    public static final BitFlagPredicate classFlag5 = FlagField.booleanAfter(classFlag4);
    public static final BitFlagPredicate classFlag6 = FlagField.booleanAfter(classFlag5);
    public static final BitFlagPredicate classFlag7 = FlagField.booleanAfter(classFlag6);
    /**
     * Declared after visibility just as modality is, so this chain starts where modality does and
     * belongs to a different layout.
     */
    public static final BitFlagPredicate afterVisibilityFlag1 = FlagField.booleanAfter(visibility);
    public static final BitFlagPredicate afterVisibilityFlag2 = FlagField.booleanAfter(afterVisibilityFlag1);
    public static final EnumFlagField afterVisibilityUsage = FlagField.enumAfter(afterVisibilityFlag2, ResultUsage.values());
    /**
     * Shares its start with classKind, since both follow modality.
     */
    public static final EnumFlagField memberKind = FlagField.enumAfter(modality, CallableMemberKind.values());
    public static final BitFlagPredicate memberFlag1 = FlagField.booleanAfter(memberKind);
    public static final BitFlagPredicate memberFlag2 = FlagField.booleanAfter(memberFlag1);
    public static final BitFlagPredicate memberFlag3 = FlagField.booleanAfter(memberFlag2);
    public static final BitFlagPredicate memberFlag4 = FlagField.booleanAfter(memberFlag3);
    public static final BitFlagPredicate memberFlag5 = FlagField.booleanAfter(memberFlag4);
    public static final BitFlagPredicate memberFlag6 = FlagField.booleanAfter(memberFlag5);
    public static final BitFlagPredicate memberFlag7 = FlagField.booleanAfter(memberFlag6);
    public static final BitFlagPredicate memberFlag8 = FlagField.booleanAfter(memberFlag7);
    /**
     * memberUsage follows eight member booleans, while otherMemberUsage follows nine, so the two
     * usage fields sit at different positions even though both chains begin after memberKind.
     */
    public static final EnumFlagField memberUsage = FlagField.enumAfter(memberFlag8, ResultUsage.values());
    public static final BitFlagPredicate memberNextFlag = FlagField.booleanAfter(memberUsage);
    /**
     * The otherMember chain restarts after memberKind, reusing the bits that memberFlag1 onward
     * occupy.
     */
    public static final BitFlagPredicate otherMemberFlag1 = FlagField.booleanAfter(memberKind);
    public static final BitFlagPredicate otherMemberFlag2 = FlagField.booleanAfter(otherMemberFlag1);
    public static final BitFlagPredicate otherMemberFlag3 = FlagField.booleanAfter(otherMemberFlag2);
    public static final BitFlagPredicate otherMemberFlag4 = FlagField.booleanAfter(otherMemberFlag3);
    public static final BitFlagPredicate otherMemberFlag5 = FlagField.booleanAfter(otherMemberFlag4);
    public static final BitFlagPredicate otherMemberFlag6 = FlagField.booleanAfter(otherMemberFlag5);
    public static final BitFlagPredicate otherMemberFlag7 = FlagField.booleanAfter(otherMemberFlag6);
    public static final BitFlagPredicate otherMemberFlag8 = FlagField.booleanAfter(otherMemberFlag7);
    public static final BitFlagPredicate otherMemberFlag9 = FlagField.booleanAfter(otherMemberFlag8);
    public static final EnumFlagField otherMemberUsage = FlagField.enumAfter(otherMemberFlag9, ResultUsage.values());
    public static final BitFlagPredicate otherMemberNextFlag = FlagField.booleanAfter(otherMemberUsage);
    /**
     * baseNextFlag1 to baseNextFlag3 follow baseFlag, so they start where visibility starts.
     */
    public static final BitFlagPredicate baseNextFlag1 = FlagField.booleanAfter(baseFlag);
    public static final BitFlagPredicate baseNextFlag2 = FlagField.booleanAfter(baseNextFlag1);
    public static final BitFlagPredicate baseNextFlag3 = FlagField.booleanAfter(baseNextFlag2);
    /**
     * accessorFlag1 to accessorFlag3 follow modality and overlap classKind and memberKind.
     */
    public static final BitFlagPredicate accessorFlag1 = FlagField.booleanAfter(modality);
    public static final BitFlagPredicate accessorFlag2 = FlagField.booleanAfter(accessorFlag1);
    public static final BitFlagPredicate accessorFlag3 = FlagField.booleanAfter(accessorFlag2);
    public static final BitFlagPredicate otherStandaloneFlag = FlagField.firstBoolean();
    public static final BitFlagPredicate otherStandaloneNextFlag = FlagField.booleanAfter(otherStandaloneFlag);
    public static final BitFlagPredicate lastStandaloneFlag = FlagField.firstBoolean();

    // The index selects the parameter and method named in the error
    public static void reportNullArgument(int i) {
        Object[] args = new Object[3];
        // Maps the index to a parameter name: 1, 5, 8 and 11 give modality, 2 gives kind, 6 and 9
        // give memberKind, and every other index gives visibility, so 10 names visibility.
        switch (i) {
            case 1:
            case 5:
            case 8:
            case 11:
                args[0] = "modality";
                break;
            case 2:
                args[0] = "kind";
                break;
            case 6:
            case 9:
                args[0] = "memberKind";
                break;
            default:
                args[0] = "visibility";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags";
        // Maps the index to a method name: 3 gives the constructor method, 4 to 6 the function
        // method, 7 to 9 the property method and 10 to 11 the accessor method; any other index
        // gives the class method.
        switch (i) {
            case 3:
                args[2] = "getConstructorFlags";
                break;
            case 4:
            case 5:
            case 6:
                args[2] = "getFunctionFlags";
                break;
            case 7:
            case 8:
            case 9:
                args[2] = "getPropertyFlags";
                break;
            case 10:
            case 11:
                args[2] = "getAccessorFlags";
                break;
            default:
                args[2] = "getClassFlags";
                break;
        }
        // Always throws, so no call returns normally.
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    // Packs the flags of an accessor; the remaining accessor flags are unset
    public static int packFlags(
            boolean baseSet,
            Style visibilityValue,
            Modality2 modalityValue
    ) {
        // Index 10 makes the message name the visibility parameter of the accessor method;
        // reportNullArgument always throws here.
        if (visibilityValue == null) {
            reportNullArgument(10);
            throw null;
        }
        // Index 11 names the modality parameter instead.
        if (modalityValue == null) {
            reportNullArgument(11);
            throw null;
        }

        int i = 0;
        // Bits are ORed into a word that starts at zero; a set baseSet adds the single bit 1 <<
        // baseFlag.offset.
        i |= baseSet ? 1 << baseFlag.offset : 0;
        // No mask is applied, so each getNumber() value must fit within its field's width, or it
        // lands in the bits that follow.
        i |= modalityValue.getNumber() << modality.offset;
        i |= visibilityValue.getNumber() << visibility.offset;
        return i;
    }
}

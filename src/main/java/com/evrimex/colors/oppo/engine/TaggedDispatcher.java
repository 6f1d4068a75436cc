/*
 * Combines a set of message-building throw helpers with a class whose behaviour is chosen by a
 * byte mode fixed at construction. That mode field drives three interface methods: areEquivalent
 * compares two offsets, adjust computes a text selection from layout info, and mapValue converts
 * an input object. Each of these switches on the mode and falls back to a default branch for
 * unlisted values. The ConversionDispatcher constructor ignores its argument and always sets mode
 * 16, which mapValue turns into UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedDispatcher implements Mapper, ApplyMapper, androidx.compose.foundation.text.selection.SelectionAdjustment, EquivalenceChecker {
    /**
     * Selects the branch taken in every switch below and never changes after construction.
     */
    public final byte mode;

    public TaggedDispatcher(byte b) {
        this.mode = b;
    }

    public TaggedDispatcher(ConversionDispatcher conversionDispatcher) {
        this.mode = 16;
    }

    /**
     * Builds a message such as "No parameter with index 2+1 (name=x type=T) in f" and always
     * throws IllegalStateException, so it never returns normally.
     */
    public static void throwMissingParameter(int n, int n2, Object object, Object object2, Object object3) {
        StringBuilder stringBuilder = new StringBuilder().append("No parameter with index ");
        stringBuilder.append(n);
        stringBuilder.append('+');
        stringBuilder.append(n2);
        stringBuilder.append(" (name=");
        stringBuilder.append(object);
        stringBuilder.append(" type=");
        stringBuilder.append(object2);
        stringBuilder.append(") in ");
        stringBuilder.append(object3);
        String message = stringBuilder.toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * The int is appended directly after the prefix with no separator: prefix "bad size " and 5
     * give "bad size 5".
     */
    public static void throwIllegalArgumentWithInt(int n, String string2) {
        String message = new StringBuilder(string2).append(n).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message is the prefix followed immediately by the object's string form.
     */
    public static void throwCoded(Object object, String string2) {
        String message = new StringBuilder(string2).append(object).toString();
        throw new CodedException(message, 0);
    }

    public static void throwXmlParse(String string2) throws XmlParseException {
        throw new XmlParseException(string2);
    }

    public static void throwIllegalArgumentWithFloat(String string2, float f) {
        String message = new StringBuilder(string2).append(f).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The message reads prefix, object, " at path ", path; for example "Unexpected x at path $.a".
     */
    public static void throwOperationAtPath(String string2, Object object2, Object object3) {
        String message = new StringBuilder(string2).append(object2).append(" at path ").append(object3).toString();
        throw new OperationException(message);
    }

    public static void throwJoinedArgument(String string2, Object object2, Object object3, Object object4) {
        String message = new StringBuilder(string2).append(object2).append(object3).append(object4).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Finishes a message the caller has already started by appending ", " and the object, then
     * throws; the caller's builder is modified in the process.
     */
    public static void throwStateWithSuffix(StringBuilder stringBuilder, Object object) {
        stringBuilder.append(", ");
        stringBuilder.append(object);
        String message = stringBuilder.toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends "/", the first object, a space and the second object to the caller's started
     * message, then throws IllegalArgumentException.
     */
    public static void throwArgumentAppended(StringBuilder stringBuilder, Object object, Object object2) {
        stringBuilder.append('/');
        stringBuilder.append(object);
        stringBuilder.append(' ');
        stringBuilder.append(object2);
        String message = stringBuilder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwCodedAppended(Object object, String string2) {
        throw new CodedException(new StringBuilder(string2).append(object).toString(), 0);
    }

    public static void throwGeneral(String string2) {
        throw new GeneralException(string2);
    }

    public static void throwPairArgument(String string2, Object object2, Object object3) {
        String message = new StringBuilder(string2).append(object2).append(object3).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwConcatenatedArgument(String string2, Object object2, Object object3, Object object4) {
        throw new IllegalArgumentException(new StringBuilder(string2).append(object2).append(object3).append(object4).toString());
    }

    /**
     * Throws AssertionError, which is an Error rather than an Exception, so a catch (Exception)
     * block does not catch it.
     */
    public static void throwAssertion(Object object, String string2) {
        throw new AssertionError(new StringBuilder(string2).append(object).toString());
    }

    public static void throwOperation(String string2, Object object2, Object object3) {
        throw new OperationException(new StringBuilder(string2).append(object2).append(object3).toString());
    }

    /**
     * A closing ")" is appended, so the prefix opens the parenthesis: "call(" with "a", ",", "b"
     * gives "call(a,b)".
     */
    public static void throwCodedWithParenthesis(String string2, Object object2, Object object3, Object object4) {
        throw new CodedException(new StringBuilder(string2).append(object2).append(object3).append(object4).append(')').toString());
    }

    @Override
    public final boolean areEquivalent(IntRectOffset intRectOffset, IntRectOffset intRectOffset2) {
        // Mode 27 leaves the switch and compares the two offsets directly with isSameAs. Every
        // other mode treats them as equivalent when the second offset has the first one's key.
        switch (this.mode) {
            default: {
                return intRectOffset2.hasKey(intRectOffset.getKey());
            }
            case 27: 
        }
        return intRectOffset.isSameAs(intRectOffset2);
    }

    @Override
    public final Selection2 adjust(SelectionLayoutInfo selectionLayoutInfo) {
        // Modes 21 and 22 select the whole current selectable from startOffset to endOffset, and
        // mode 22 also passes the result through ensureNonEmpty. Modes 23 and 24 snap to
        // boundaries with different markers, and any other mode adjusts incrementally from the
        // previous selection.
        switch (this.mode) {
            default: {
                Selection2 previous = selectionLayoutInfo.previousSelection;
                if (previous == null) {
                    // With no previous selection there is nothing to adjust incrementally, so this
                    // falls back to the same boundary snapping as mode 23.
                    return SelectionAdjuster.adjustToBoundaries(selectionLayoutInfo, UninitializedMarker.INSTANCE);
                }
                // Only the dragged handle's anchor is moved; an unchanged anchor keeps the previous selection.
                AnchorInfo end = previous.end;
                AnchorInfo start = previous.start;
                SelectableInfo selectableInfo = selectionLayoutInfo.currentInfo;
                AnchorInfo updated;
                AnchorInfo newEnd;
                AnchorInfo oldAnchor;
                // After either branch, start and newEnd hold the selection ends after the drag,
                // while oldAnchor and updated hold the moved anchor before and after.
                if (selectionLayoutInfo.isStartHandle) {
                    updated = SelectionAdjuster.updateAnchor(selectionLayoutInfo, selectableInfo, start);
                    newEnd = end;
                    oldAnchor = start;
                    start = updated;
                } else {
                    newEnd = SelectionAdjuster.updateAnchor(selectionLayoutInfo, selectableInfo, end);
                    updated = newEnd;
                    oldAnchor = end;
                }
                if (!Intrinsics.areEqual(updated, oldAnchor)) {
                    // The result is marked crossed when the layout reports CROSSED, or when it
                    // reports COLLAPSED and start lies after newEnd. For example, COLLAPSED with
                    // offsets 7 and 3 gives true, and with 3 and 7 gives false.
                    boolean bl = !(selectionLayoutInfo.getCrossState() != CrossState.CROSSED && (selectionLayoutInfo.getCrossState() != CrossState.COLLAPSED || start.offset <= newEnd.offset));
                    Selection2 selection2 = new Selection2(start, newEnd, bl);
                    previous = SelectionAdjuster.ensureNonEmpty(selection2, selectionLayoutInfo);
                }
                return previous;
            }
            case 24: {
                return SelectionAdjuster.adjustToBoundaries(selectionLayoutInfo, EmptyMarker38.INSTANCE);
            }
            case 23: {
                return SelectionAdjuster.adjustToBoundaries(selectionLayoutInfo, UninitializedMarker.INSTANCE);
            }
            case 22: {
                SelectableInfo selectableInfo = selectionLayoutInfo.currentInfo;
                AnchorInfo start = selectableInfo.anchorForOffset(selectableInfo.startOffset);
                AnchorInfo end = selectableInfo.anchorForOffset(selectableInfo.endOffset);
                // Here the crossed flag follows only the layout's CROSSED state, unlike the
                // incremental branch, which also compares offsets when the state is COLLAPSED.
                boolean bl = selectionLayoutInfo.getCrossState() == CrossState.CROSSED;
                Selection2 selection2 = new Selection2(start, end, bl);
                return SelectionAdjuster.ensureNonEmpty(selection2, selectionLayoutInfo);
            }
            case 21: 
        }
        // Mode 21 falls out of the switch and builds the same whole-selectable selection as mode
        // 22, but returns it without passing it through ensureNonEmpty.
        SelectableInfo selectableInfo = selectionLayoutInfo.currentInfo;
        AnchorInfo start = selectableInfo.anchorForOffset(selectableInfo.startOffset);
        AnchorInfo end = selectableInfo.anchorForOffset(selectableInfo.endOffset);
        boolean bl = selectionLayoutInfo.getCrossState() == CrossState.CROSSED;
        return new Selection2(start, end, bl);
    }

    @Override
    public final Object mapValue(Object object) {
        // Each mode casts its input to a different type without checking it first, so a mismatched
        // object throws ClassCastException; the default branch unwraps a WrappedValue.
        switch (this.mode) {
            default: {
                return ((WrappedValue)object).value;
            }
            case 16: {
                // Void has no instances, so only a null input passes this cast; the value is
                // ignored and UnitValue is returned.
                Void v = (Void)object;
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Each frame item is mapped with a new dispatcher in mode 29, a mode not listed in
                // this switch, and the mapped items are then collected.
                return CollectorHolder2.collect(MathUtils.map(((FrameSource)object).getFrame().items, new TaggedDispatcher((byte) 29)));
            }
            case 11: {
                return ((FieldPair)object).second;
            }
            case 10: {
                return ((FieldPair)object).first;
            }
            case 2: {
                // Mode 2 returns null for any List input.
                List list = (List)object;
                return null;
            }
            case 1: 
        }
        // Mode 1 formats a LocalizedText as key, colon, space, value: key "a" and value "b" give
        // "a: b".
        object = (LocalizedText)object;
        return ((LocalizedText)object).key + ": " + ((LocalizedText)object).value;
    }
}

/*
 * Builder for an options message: it holds each field with a bit in bitField marking it as set,
 * merges fields from other messages or parsed input, and produces an OptionsImpl. Builder bits are
 * 1 for the default return, 2 for owning a mutable list, 4 for strategy, 8 for times and 16 for
 * condition. The message numbers the same fields 1, 2, 4 and 8, with no list bit. buildPartial
 * translates between the two layouts, and every mergeFrom path ends in the OptionsImpl overload.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionsBuilder extends FilterBase implements InitializableMessage {

    public int bitField;
    public ReturnKind defaultReturn;
    public ConditionType condition;
    public List list;
    public Strategy strategy;
    public Times times;

    /**
     * Starts with bitField 0, so these defaults are present but not marked as set.
     */
    public static OptionsBuilder create() {
        OptionsBuilder ob = new OptionsBuilder();
        ob.defaultReturn = ReturnKind.RETURNS_CONSTANT;
        ob.list = Collections.EMPTY_LIST;
        ob.strategy = Strategy.DEFAULT;
        ob.times = Times.AT_MOST_ONCE;
        ob.condition = ConditionType.CONCLUSION_CONDITION;
        return ob;
    }

    /**
     * The built message shares the builder's list.
     */
    public final OptionsImpl buildPartial() {
        OptionsImpl ob = new OptionsImpl(this);
        int bitField = this.bitField;
        // Shifts builder bits down into message bits, skipping the list bit; for example, builder
        // bits 1, 4, 8 and 16 set (29) give message bits 1, 2, 4 and 8 (15).
        int i = (bitField & 1) == 1 ? 1 : 0;
        ob.defaultReturn = this.defaultReturn;
        if ((bitField & 2) == 2) {
            // A list the builder owns is wrapped read-only and its ownership bit cleared, so a
            // later merge copies it again instead of changing the built message.
            this.list = Collections.unmodifiableList(this.list);
            this.bitField &= -3;
        }
        ob.list = this.list;
        if ((bitField & 4) == 4) {
            i |= 2;
        }
        ob.strategy = this.strategy;
        if ((bitField & 8) == 8) {
            i |= 4;
        }
        ob.times = this.times;
        if ((bitField & 16) == 16) {
            i |= 8;
        }
        ob.condition = this.condition;
        ob.bitField = i;
        return ob;
    }

    @Override
    public final Object clone() {
        // Copies by merging a snapshot of this builder into a fresh default builder.
        OptionsBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @Override
    public final FilterBase mergeFrom(ObjectFieldBase oh) {
        mergeFrom((OptionsImpl) oh);
        return this;
    }

    /**
     * Parses a message from the input and merges it. If decoding fails, whatever was read before
     * the failure is still merged and the error is rethrown.
     */
    @Override
    public final ImageVectorWriter.Result mergeFrom(ScalarInput scalar,
          ScopedCache registry) {
        try {
            OptionsImpl ob2 = null;
            OptionsImpl ob;
            try {
                try {
                    if (false) {
                        throw (DecodeException) null;
                    }
                    OptionsImpl.DEFAULT_INSTANCE.getClass();
                    ob = new OptionsImpl(scalar, registry);
                } catch (DecodeException e) {
                    // keep whatever was read before the failure
                    ob2 = (OptionsImpl) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (ob2 != null) {
                    mergeFrom(ob2);
                }
                throw th;
            }
            mergeFrom(ob);
            return this;
        } catch (Throwable th2) {
            // Rethrows checked throwables without declaring them.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Fields marked set in the value overwrite this builder's fields, except strategy, which may
     * be combined. The list is appended and unknown fields are concatenated. The shared EMPTY
     * instance is skipped.
     */
    public final void mergeFrom(OptionsImpl value) {
        Strategy strategy2;
        if (value == OptionsImpl.EMPTY) {
            return;
        }
        if ((value.bitField & 1) == 1) {
            ReturnKind defaultReturn4 = value.defaultReturn;
            // getClass serves as a null check: it throws NullPointerException if the field is
            // null.
            defaultReturn4.getClass();
            this.bitField |= 1;
            this.defaultReturn = defaultReturn4;
        }
        if (!value.list.isEmpty()) {
            if (this.list.isEmpty()) {
                // An empty builder list adopts the other list without copying, and the ownership
                // bit is cleared so the list is copied before it is ever modified.
                this.list = value.list;
                this.bitField &= -3;
            } else {
                int i = this.bitField;
                if ((i & 2) != 2) {
                    // Copies the list once before the first append so shared lists are never
                    // modified.
                    this.list = new ArrayList(this.list);
                    this.bitField = i | 2;
                }
                this.list.addAll(value.list);
            }
        }
        if ((value.bitField & 2) == 2) {
            Strategy strategy3 = value.strategy;
            // A strategy that is unset or DEFAULT is replaced; otherwise the old and new
            // strategies are combined in that order through StrategyBuilder.
            if ((this.bitField & 4) != 4 || (strategy2 = this.strategy) == Strategy.DEFAULT) {
                this.strategy = strategy3;
            } else {
                StrategyBuilder rb = StrategyBuilder.create();
                rb.add(strategy2);
                rb.add(strategy3);
                this.strategy = rb.build();
            }
            this.bitField |= 4;
        }
        if ((value.bitField & 4) == 4) {
            Times times3 = value.times;
            times3.getClass();
            this.bitField |= 8;
            this.times = times3;
        }
        if ((value.bitField & 8) == 8) {
            ConditionType conditionType2 = value.condition;
            conditionType2.getClass();
            this.bitField |= 16;
            this.condition = conditionType2;
        }
        this.unknownFields = this.unknownFields.concat(value.unknownFields);
    }

    @Override
    public final ImageVectorWriter build() {
        OptionsImpl result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Thrown when the built message reports that it is not initialised.
        throw new UninitializedException((byte) 9);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

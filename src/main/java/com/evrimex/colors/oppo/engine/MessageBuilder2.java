/*
 * Builds MessageLite messages by mutating a mutable instance and freezing it on build.
 * buildPartial makes that instance immutable in place and returns the same object, so after a
 * build or clone the builder holds a frozen message and ensureMutable must copy it before any
 * further change.
 */
package com.evrimex.colors.oppo.engine;

public abstract class MessageBuilder2 implements Cloneable {
    public MessageLite instance;
    public final MessageLite defaultInstance;

    public MessageBuilder2(MessageLite messageLite) {
        this.defaultInstance = messageLite;
        // The default instance is the template for fresh mutable copies, so it must itself be
        // immutable; a mutable one is rejected through Errors.fail.
        if (messageLite.isMutable()) {
            Errors.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = messageLite.newMutableInstance();
    }

    @Override
    public final Object clone() {
        MessageBuilder2 newBuilderForType = (MessageBuilder2) this.defaultInstance.dynamicMethod(5);
        // This builder and the new one now share the same frozen instance, and each must call
        // ensureMutable before writing.
        newBuilderForType.instance = buildPartial();
        return newBuilderForType;
    }

    public final MessageLite build() {
        MessageLite messageLiteBuildPartial = buildPartial();
        // The instance is frozen even when this check fails, so a failed build still needs
        // ensureMutable before more fields are set.
        if (MessageLite.isInitialized(messageLiteBuildPartial, true)) {
            return messageLiteBuildPartial;
        }
        throw new MissingRequiredFieldException();
    }

    public final MessageLite buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).makeImmutable(this.instance);
        this.instance.markImmutable();
        return this.instance;
    }

    // Replaces an immutable instance with a fresh mutable copy of its contents
    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        MessageLite messageLiteCopyDefaultInstance = this.defaultInstance.newMutableInstance();
        // Merging into a new copy leaves the frozen instance untouched, so messages already
        // returned by build keep their contents.
        SchemaRegistry.INSTANCE.schemaFor(messageLiteCopyDefaultInstance.getClass()).mergeFrom(messageLiteCopyDefaultInstance, this.instance);
        this.instance = messageLiteCopyDefaultInstance;
    }
}

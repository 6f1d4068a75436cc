/*
 * Carries no state, so every instance behaves alike and a parse can hand any one of them down
 * unchanged.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The extension registry that the protobuf-lite message copies take when they parse
 * (mergeFrom(input, registry), new Message(input, registry), input.readMessage(PARSER, registry)):
 * they only pass it on to the nested messages; none of them reads an extension from it.
 */
public class ExtensionLookup {
    public ExtensionLookup() {
    }
}

/*
 * Adds no members. Java calls made through this name reach ColumnLayout's inherited static
 * methods.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The Column inline's measure-policy step under another name.
 * The same step as ColumnLayout, whose members it holds.
 */
public final class ColumnPolicyHolder extends ColumnLayout {
    private ColumnPolicyHolder() {
    }
}

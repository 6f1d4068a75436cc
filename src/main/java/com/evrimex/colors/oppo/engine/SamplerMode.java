/*
 * Four modes: present or absent, each also in an optional form.
 */
package com.evrimex.colors.oppo.engine;

public enum SamplerMode {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;
}

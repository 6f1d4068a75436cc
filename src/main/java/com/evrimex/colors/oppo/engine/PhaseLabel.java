/*
 * Pairs a name with a kind byte that affects only its text form: kind 0 prints as Phase(' followed
 * by the name and '), and every other kind prints the name in angle brackets.
 */
package com.evrimex.colors.oppo.engine;

public final class PhaseLabel {
    public final byte kind;
    public final String name;

    public PhaseLabel(String name, byte kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder("Phase('");
                return Strings.appendAndBuild(this.name, "')", sb);
            }
            default:
                return HashUtils.appendWithSuffix(new StringBuilder("<"), this.name, '>');
        }
    }
}

/*
 * Base for names made of a fixed prefix followed by a number, tied to an owning ClassRequest and
 * carrying an index.
 */
package com.evrimex.colors.oppo.engine;

public abstract class IndexedNamePath {
    public final ClassRequest owner;
    public final String prefix;
    public final int index;
    public static final Placeholder20 Companion = new Placeholder20();

    public IndexedNamePath(ClassRequest owner, String prefix, int i) {
        // Fails here with NullPointerException when owner is null.
        owner.getClass();
        this.owner = owner;
        this.prefix = prefix;
        this.index = i;
    }

    public final SymbolName nameAt(int i) {
        // A prefix "p" with i = 3 yields the identifier "p3"; the stored index plays no part.
        return SymbolName.identifier(new StringBuilder(this.prefix).append(i).toString());
    }

    @Override
    public final String toString() {
        return TextHelper.appendLast(new StringBuilder().append(this.owner).append('.'), this.prefix, 'N');
    }
}

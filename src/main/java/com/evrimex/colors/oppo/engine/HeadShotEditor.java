/*
 * Describes an editor entry identified only by its int id, with a display name and a key that fall
 * back to fixed defaults.
 */
package com.evrimex.colors.oppo.engine;

/**
 * 证件照编辑
 *
 * @property id id
 * @property name name
 * @property key key
 */
@ProviderHint
public final class HeadShotEditor implements Bean.Identifiable {
    public static final HeadShotEditorCompanion Companion = new HeadShotEditorCompanion();
    public final int id;
    public final String name;
    public final String key;

    /**
     * The bits of mask choose which arguments are kept: 1 keeps id (otherwise 0), 2 keeps name,
     * and 4 keeps key. For example, mask 1 with id 7 gives id 7 and the default name and key.
     */
    public HeadShotEditor(String name, int mask, int id, String key) {
        this.id = (mask & 1) == 0 ? 0 : id;
        if ((mask & 2) == 0) {
            this.name = "证件照编辑";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.key = "image_aigc_headshot_editor";
        } else {
            this.key = key;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadShotEditor)) {
            return false;
        }
        // Equality, hashCode and toString use only id, so two entries with equal ids but different
        // names or keys compare equal.
        return this.id == ((HeadShotEditor) obj).id;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        return Strings.wrap(this.id, "HeadShotEditor(id=", ")");
    }
}

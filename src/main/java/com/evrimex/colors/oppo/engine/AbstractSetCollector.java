/*
 * Holds a named collection of gradient elements along with tag, category and format sets, exposed
 * through the container and registry interfaces. Elements go into a list this object owns, while
 * each set is whatever the caller last passed in.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractSetCollector extends BaseCacheHolder implements GradientElementContainer, TagRegistry {
    public ArrayList elements = new ArrayList<>();
    /**
     * Stays null until setTags is called. The setter keeps the caller's own set, so later changes
     * to it show through getTags.
     */
    public HashSet tags = null;
    public String name = null;
    public HashSet categories = null;
    public HashSet formats = null;

    @Override
    public final List getElements() {
        return this.elements;
    }

    @Override
    public final Set getLabels() {
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setTags(HashSet tags) {
        this.tags = tags;
    }

    @Override
    public final Set getTags() {
        return this.tags;
    }

    @Override
    public final void setLabels(HashSet labels) {
    }

    /**
     * This is the only non-final mutator here, so subclasses may override it. As written it
     * appends with no duplicate or null check and never throws.
     */
    @Override
    public void addElement(GradientElement gradientElement) throws GradientException {
        this.elements.add(gradientElement);
    }

    @Override
    public final void setFormats(HashSet formats) {
        this.formats = formats;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final void setCategories(HashSet categories) {
        this.categories = categories;
    }

    @Override
    public final Set getCategories() {
        return this.categories;
    }

    @Override
    public final Set getFormats() {
        return this.formats;
    }
}

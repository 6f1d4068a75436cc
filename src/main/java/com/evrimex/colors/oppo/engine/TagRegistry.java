/*
 * Declares a named object with four sets (keywords, labels, aliases and tags), each read through a
 * getter and extended by an add method that takes a HashSet.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashSet;
import java.util.Set;

interface TagRegistry {

    String getName();

    void setName(String name);

    Set getKeywords();

    void addKeywords(HashSet keywords);

    Set getLabels();

    void addLabels(HashSet labels);

    Set getAliases();

    void addAliases(HashSet aliases);

    Set getTags();

    void addTags(HashSet tags);
}

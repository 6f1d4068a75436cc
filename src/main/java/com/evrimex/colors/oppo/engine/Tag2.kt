/*
 * Empty marker interface that adds no members to implementing types.
 */
package com.evrimex.colors.oppo.engine

interface Tag2

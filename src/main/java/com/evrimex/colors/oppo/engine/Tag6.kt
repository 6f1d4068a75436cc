/*
 * An empty marker interface; implementers gain no members from it.
 */
package com.evrimex.colors.oppo.engine

interface Tag6

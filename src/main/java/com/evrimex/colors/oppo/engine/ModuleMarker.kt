/*
 * Empty marker interface; implementers provide no members.
 */
package com.evrimex.colors.oppo.engine

interface ModuleMarker

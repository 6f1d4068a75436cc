/*
 * Declares a public marker interface with no members for types to implement.
 */
package com.evrimex.colors.oppo.engine

interface SharedTag

/*
 * Extends TypeUtils without adding any members of its own.
 */
package com.evrimex.colors.oppo.engine

interface ExtendedTypeUtils : TypeUtils

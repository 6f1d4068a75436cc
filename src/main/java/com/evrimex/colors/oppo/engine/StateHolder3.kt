/*
 * Adds a type parameter to BaseStateHolder without declaring any new members.
 */
package com.evrimex.colors.oppo.engine

interface StateHolder3<T> : BaseStateHolder

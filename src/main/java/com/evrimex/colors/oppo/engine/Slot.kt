/*
 * Generic marker interface over T that declares no members.
 */
package com.evrimex.colors.oppo.engine

interface Slot<T>

/*
 * Declares an empty interface with no members to implement.
 */
package com.evrimex.colors.oppo.engine

interface Tracker

/*
 * Declares ResultHolder4, a generic interface over R with no members.
 */
package com.evrimex.colors.oppo.engine

interface ResultHolder4<R>

/*
 * Declares no members, so implementing it adds only the type.
 */
package com.evrimex.colors.oppo.engine

interface MarkerInterface14

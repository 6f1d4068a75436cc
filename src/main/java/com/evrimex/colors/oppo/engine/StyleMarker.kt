/*
 * Empty marker interface that declares no members.
 */
package com.evrimex.colors.oppo.engine

interface StyleMarker

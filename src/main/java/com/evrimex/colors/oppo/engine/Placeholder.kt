/*
 * Declares a member-less marker interface, so implementing it adds no behaviour.
 */
package com.evrimex.colors.oppo.engine

interface Placeholder

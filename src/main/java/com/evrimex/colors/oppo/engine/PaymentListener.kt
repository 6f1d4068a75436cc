/*
 * Declares PaymentListener as an interface with no members, so implementing it requires nothing.
 */
package com.evrimex.colors.oppo.engine

interface PaymentListener

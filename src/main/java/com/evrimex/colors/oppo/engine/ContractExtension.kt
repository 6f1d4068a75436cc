/*
 * Marker interface that extends BaseContract and adds no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface ContractExtension : BaseContract

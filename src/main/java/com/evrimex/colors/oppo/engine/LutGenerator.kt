/*
 * Declares no members; the code here casts instances to LutRepository before saving.
 */
package com.evrimex.colors.oppo.engine

interface LutGenerator

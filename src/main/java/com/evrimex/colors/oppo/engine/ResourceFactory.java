/*
 * Declares one method that builds an AbstractKotlinType from a message, string and two operators.
 */
package com.evrimex.colors.oppo.engine;

public interface ResourceFactory {
    AbstractKotlinType create(FilterMessage filterDescription, String str, Operator operator, Operator operator2);
}

/*
 * Declares access to a list of type parameters held by an implementer.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public interface TypeParameterHolder {
    ArrayList getTypeParameters();
}

/*
 * Lets a message report its default instance and whether it is initialized.
 */
package com.evrimex.colors.oppo.engine;

public interface InitializableMessage {
    ImageVectorWriter getDefaultInstanceForType();

    boolean isInitialized();
}

package com.evrimex.colors.oppo.engine;

/**
 * State of a batch load shown by DialogComposables.DialogHost: Processing (progress), Done, or
 * ErrorState. Its implementations carry the data; the type itself declares nothing.
 */
public interface LoadState {
}

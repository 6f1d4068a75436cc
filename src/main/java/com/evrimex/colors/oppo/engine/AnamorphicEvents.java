/*
 * Declares a listener contract whose callback methods each have an empty default body, so an
 * implementation overrides only the events it cares about and ignores the rest. The outer
 * interface has no members of its own and only scopes the nested Listener type.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public interface AnamorphicEvents {

    /**
     * Because every method is default, callbacks can be added here without breaking existing
     * implementations, and an empty anonymous implementation is already valid.
     */
    interface Listener {
        default void onBinder(CodecState codecState) {
        }

        default void onDetector(EntryList entryList) {
        }

        default void onScale(ScaleRecord imageRecord) {
        }

        default void onEngine() {
        }

        default void onFactor(FactorUpdate update) {
        }

        default void onIndex(int first, int second) {
        }

        default void onHolder(int reason, PlaybackPositionInfo playbackPositionInfo, PlaybackPositionInfo playbackPositionInfo2) {
        }

        default void onPacket(ValueSet valueSet) {
        }

        default void onChannel(MediaEntry mediaItem, int reason) {
        }

        default void onFrame(boolean isPlaying) {
        }

        default void onCodec(int playbackState) {
        }

        default void onModifier(float value) {
        }

        default void onLookup(boolean playWhenReady) {
        }

        default void onArray(int reason) {
        }

        default void onBuffer(PlaybackListener playbackParameters) {
        }

        default void onCell(int timelineChangeReason) {
        }

        default void onOperator(CodecBase trackGroups, int trackSelections) {
        }

        default void onPatch(int error) {
        }

        default void onMatrix(PlaybackListener audioAttributes) {
        }

        default void onKernel(PlaybackSettings videoSize) {
        }

        default void onPixel(KeyWrapper cueGroup) {
        }

        default void onMapper(int deviceInfo, boolean deviceVolume) {
        }

        /**
         * Takes a raw List, so element types are unchecked and an implementation must cast each
         * element itself.
         */
        default void onGrid(List metadata) {
        }

        default void onEstimator() {
        }

        default void onPoint(boolean audioSessionId) {
        }

        default void onPipeline(int deviceVolume, boolean muted) {
        }
    }
}

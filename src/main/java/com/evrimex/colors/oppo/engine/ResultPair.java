/*
 * Pairs a result source with the observer that TaskRunnable's kind 0 notifies of success or error.
 */
package com.evrimex.colors.oppo.engine;

public final class ResultPair {

    public final ResultSource source;
    public final ResultObserver observer;

    public ResultPair(ResultSource source, ResultObserver observer) {
        this.source = source;
        this.observer = observer;
    }

}

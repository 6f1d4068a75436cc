/*
 * Holds one decoded entry as a GradientCallbacks value: an integer control code and a URL string,
 * both printed by toString.
 */
package com.evrimex.colors.oppo.engine;

public final class AitEntry implements GradientCallbacks {
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url=");
        return builder.append(this.url).append(")").toString();
    }
}

/*
 * Immutable pair of an int request number and a non-null signal, with value equality and a hash
 * over both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class RequestSignal {
    public final int requestNo;
    public final FactorSource signal;

    public RequestSignal(int requestNo, ReceiverFunction signal) {
        // getClass() throws NullPointerException for a null signal, so equals and hashCode can
        // later call signal's methods directly.
        signal.getClass();
        this.requestNo = requestNo;
        this.signal = signal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSignal)) {
            return false;
        }
        RequestSignal other = (RequestSignal) obj;
        if (this.requestNo != other.requestNo || !this.signal.equals(other.signal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with requestNo 2, the hash is signal's hash plus 62.
        return this.signal.hashCode() + (Integer.hashCode(this.requestNo) * 31);
    }

    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }
}

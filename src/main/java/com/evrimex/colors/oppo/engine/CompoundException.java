package com.evrimex.colors.oppo.engine;

public final class CompoundException extends BaseException {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public CompoundException(String header, String body) {
        this(header.concat(body == null || TextUtils2.isBlank(body) ? "" : "\n".concat(body)));
    }

    public CompoundException(String str) {
        super(str);
        this.message = str;
    }
}

package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK's error: a code and a message.
 */
public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + this.code + ", msg='" + this.msg + "'}";
    }
}

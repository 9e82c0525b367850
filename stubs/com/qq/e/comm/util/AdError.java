// Stands in for the GDT ad SDK's AdError: why no ad was shown.
package com.qq.e.comm.util;

public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Prefixes the code, unlike the SDK, which returns only the message.
     */
    public String getErrorMsg() {
        return errorCode + ": " + errorMsg;
    }
}

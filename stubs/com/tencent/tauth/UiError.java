// Stand-in for the QQ SDK's UiError (com.tencent.tauth): the code and message of a failed QQ call.
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}

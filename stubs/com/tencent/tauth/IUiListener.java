// Stand-in for the QQ SDK's IUiListener (com.tencent.tauth): the result callbacks of a QQ share.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}

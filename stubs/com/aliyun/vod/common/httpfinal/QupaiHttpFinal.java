// Stand-in for the Aliyun SDK's QupaiHttpFinal (com.aliyun.vod.common.httpfinal): the SDK's own HTTP
// set-up; with no SDK here there is nothing to set up.
package com.aliyun.vod.common.httpfinal;

public final class QupaiHttpFinal {

    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}

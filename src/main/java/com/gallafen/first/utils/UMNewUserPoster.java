/*
 * Reports analytics events for a user during the first 24 hours after the stored new-user
 * timestamp. The singleton's constructor starts a main-thread loop that sends new_user_online
 * every minute, and onNewUserEvent sends any event id under the same time window.
 */
package com.gallafen.first.utils;

import android.os.Handler;
import android.os.Looper;

import com.gallafen.first.MyApplication;
import com.gallafen.first.model.UserInfoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 友盟新用户事件上报
 */
public class UMNewUserPoster {
    private static volatile UMNewUserPoster instance = null;

    public static UMNewUserPoster getInstance() {
        if (instance == null) {
            synchronized (UMNewUserPoster.class) {
                if (instance == null) {
                    instance = new UMNewUserPoster();
                }
            }
        }

        return instance;
    }


    private final UserInfoBean userInfoBean = new UserInfoBean(MyApplication.appContext);

    private final Handler handler = new Handler(Looper.getMainLooper());


    private UMNewUserPoster() {
        // Field initializers, including runnable, run before this body, so the posted Runnable is
        // never null even though it is declared below.
        handler.postDelayed(runnable, 60 * 1000);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long startTs = userInfoBean.getNewUserTs();
            // A negative timestamp, or one more than 86,400,000 ms old, ends the loop because
            // these returns skip the repost at the end.
            if (startTs < 0) {
                return;
            }

            long diff = System.currentTimeMillis() - startTs;
            if (diff > 24 * 3600 * 1000) {
                return;
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("user_id", userInfoBean.getUserId());
            MobclickAgent.onEventObject(MyApplication.appContext, "new_user_online", map);
            handler.postDelayed(runnable, 60 * 1000);
        }
    };


    /**
     * 统计新用户事件
     *
     * @param eventId 事件ID
     */
    public void onNewUserEvent(String eventId) {
        long startTs = userInfoBean.getNewUserTs();

        // Same gate as the loop: events with no new-user timestamp or outside the window are
        // dropped without a report.
        if (startTs < 0) {
            return;
        }

        long diff = System.currentTimeMillis() - startTs;
        if (diff > 24 * 3600 * 1000) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userInfoBean.getUserId());
        MobclickAgent.onEventObject(MyApplication.appContext, eventId, map);
    }
}

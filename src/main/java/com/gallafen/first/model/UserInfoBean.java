/*
 * Stores the signed-in user's profile and session values in the private SharedPreferences file
 * "UserInfo" and reads them back. Each getter reads the preferences directly with a fixed key and
 * default, so the instance fields play no part in reads except where noted. Writes go through the
 * nested Editor: get one with Editor.edit(context), chain its setters to stage values, then finish
 * with commit() or apply(). Nothing reaches the file before that final call.
 */
package com.gallafen.first.model;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfoBean {

    private String picture;

    private    int sex;

    private int adult;

    private String signature;

    private int age;
    private String birthday;

    private String location;

    public String  isGuide;

    public String phone;

    public int id;

    public String name ;

    public int userId;
    public String token;

    public String  IMEI;

    public SharedPreferences spf;

    public Context mContext;

    public SharedPreferences.Editor editor ;

    private int loginType;

    public boolean loginToken;

    private String photoDeadline;//照片截止日期
    private String moodHeadPhoto;//立绘头像
    private String moodSwitch;//立绘开关
    private String nameUpdateTime;//用户名修改时间

    /**
     * The context is used only to open the preferences file. Editor opens its file through this
     * same constructor, so its writes land in the file these getters read.
     */
    public UserInfoBean(Context context ){
        this.mContext = context;
        spf = mContext.getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
    }

    public int getUserId() {

        return spf.getInt("userId",0);
    }

    public int getId() {
        return spf.getInt("id",0);
    }

    public String getPhone() {
        return spf.getString("phone","");
    }

    public String getName() {

        return spf.getString("name","");
    }

    /**
     * Falls back to the picture field, not to an empty string. Nothing in this class assigns that
     * field, so a missing key yields null.
     */
    public String getPicture() {

        return spf.getString("picture",picture);
    }

    /**
     * Uses the same fallback as getPicture: a missing key returns the signature field, which stays
     * null.
     */
    public String getSignature() {
        return spf.getString("signature",signature);
    }

    public int getAge() {
        return spf.getInt("age",0);
    }

    public int getSex() {
        return spf.getInt("sex",0);
    }

    public int getAdult() { return spf.getInt("adult",0); }

    public String getBirthday() {return spf.getString("birthday","");  }

    public String getStatus() {
        return spf.getString("status","");
    }

    public String getLocation() {
        return spf.getString("location","");
    }

    /**
     * Reads the key "loginState", not "loginToken"; that is the key Editor.setLoginToken writes.
     * Returns false when the key was never set.
     */
    public boolean getLoginToken() {
        return spf.getBoolean("loginState",false);
    }

    public String getToken() {
        return spf.getString("token","");
    }

    /**
     * userType and platform default to 0 when absent, so a stored 0 cannot be told apart from an
     * unset value.
     */
    public int getUserType() {
        return spf.getInt("userType", 0);
    }

    public int getPlatform() {
        return spf.getInt("platform", 0);
    }

    /**
     * Returns the epoch-millisecond time saved by Editor.setNewUserTs, or -1 if it was never
     * saved. The -1 default lets callers tell an unset value from any real timestamp.
     */
    public long getNewUserTs() {
        return spf.getLong("new_user_ts", -1);
    }

    /**
     * Unlike the other getters, this returns the public IMEI field of this object rather than a
     * stored preference. It is null unless code assigns that field on this same instance.
     */
    public String getIMEI() {
        return IMEI;
    }

    public String getIsGuide() {
        return spf.getString("isGuide","") ;
    }

    public int getLoginType(){
        return spf.getInt("loginType",0);
    }

    public String getPhotoDeadline(){
        return spf.getString("photoDeadline","");
    }

    public String getMoodHeadPhoto(){
        return spf.getString("moodHeadPhoto","");
    }

    public String getMoodSwitch(){
        return spf.getString("moodSwitch","");
    }

    public String getNameUpdateTime(){
        return spf.getString("nameUpdateTime","");
    }

    /**
     * Single-use, chainable writer for the "UserInfo" preferences; the private constructor leaves
     * the static edit() factory as the only way to get one. Each staging method first checks that
     * the underlying editor still exists. Once commit() or apply() has nulled it, the method
     * throws IllegalArgumentException.
     */
    public static class Editor {
        private UserInfoBean userInfoBean;
        private SharedPreferences.Editor editor ;

        private Editor(Context context){
            userInfoBean = new UserInfoBean(context);
            this.editor = userInfoBean.spf.edit();
        }
        /**
         * For example, Editor.edit(ctx).setUserId(5).setToken(t).apply() makes getUserId() return
         * 5 on any UserInfoBean. Calling setName on that same Editor after apply() throws.
         */
        public static Editor edit(Context context){
            return new Editor(context);
        }

        public Editor setUserId(int userId){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putInt("userId",userId);
            return this;
        }

        public Editor setId(int id){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putInt("id",id);
            return this;
        }

        public Editor setName(String name){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("name",name);
            return this;
        }

        public Editor setSignature(String signature){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("signature",signature);
            return this;
        }

        public Editor setAge(int age){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putInt("age",age);
            return this;
        }

        public Editor setPhone(String phone){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("phone",phone);
            return this;
        }

        public Editor setPicture(String picture){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("picture",picture);
            return this;
        }

        public Editor setRid(String rid){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("rid",rid);
            return this;
        }

        public Editor setSex(int sex){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putInt("sex",sex);
            return this;
        }
        public Editor setAdult(int value) {
            if (editor == null) {
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putInt("adult", value);
            return this;
        }


        /**
         * Stores its argument, named location here, under the "birthday" key that getBirthday
         * reads.
         */
        public Editor setBirthday(String location){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("birthday",location);
            return this;
        }

        public Editor setStatus(String status){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("status",status);
            return this;
        }

        public Editor setLocation(String location){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("location",location);
            return this;
        }

        public Editor setLoginToken(boolean loginToken){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putBoolean("loginState",loginToken);
            return this;
        }

        public Editor setToken(String token){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("token",token);
            return this;
        }

        public Editor setIsGuide(String isGuide){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("isGuide",isGuide);
            return this;
        }

        public  Editor setPhotoDeadline(String photoDeadline){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("photoDeadline",photoDeadline);
            return this;
        }

        public  Editor setMoodHeadPhoto(String MoodHeadPhoto){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("moodHeadPhoto",MoodHeadPhoto);
            return this;
        }
        public  Editor setMoodSwitch(String MoodSwitch){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("moodSwitch",MoodSwitch);
            return this;
        }

        public Editor setNameUpdateTime(String nameUpdateTime){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putString("nameUpdateTime",nameUpdateTime);
            return this;
        }

        public Editor setLoginType(int loginType){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putInt("loginType",loginType);
            return this;
        }

        public Editor setUserType(int userType) {
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putInt("userType",userType);
            return this;
        }

        public Editor setPlatform(int platform) {
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putInt("platform",platform);
            return this;
        }

        /**
         * Takes no argument and stamps System.currentTimeMillis() at call time. The stored value
         * is therefore when this method ran, not when commit or apply ran.
         */
        public Editor setNewUserTs() {
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.putLong("new_user_ts", System.currentTimeMillis());
            return this;
        }

        /**
         * Marks every key in the file for removal. The preferences editor performs the clear
         * before any put, whatever the call order. So edit(ctx).clear().setUserId(5).commit()
         * leaves userId = 5 in a file otherwise emptied, and values staged before clear() on this
         * Editor also survive.
         */
        public Editor clear(){
            if (editor == null){
                throw new IllegalArgumentException("has commit  ！！");
            }
            editor.clear();
            return this;
        }

        /**
         * Writes synchronously and ignores the boolean success result. It then nulls the editor so
         * that later setters on this instance throw.
         */
        public void commit(){
            editor.commit();
            editor = null;
        }
        /**
         * Updates the in-memory values at once and writes to disk in the background, returning
         * immediately. As with commit(), this Editor is unusable afterwards.
         */
        public void apply(){
            editor.apply();
            editor = null;
        }
    }
}

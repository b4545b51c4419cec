/*
 * Mutable holder for a user's profile, level and display settings, with one field per value and a
 * plain getter and setter for each. No constructor is declared, so instances start with every int
 * at 0, booleans false and references null until setters run. Nothing here validates or converts
 * values: each setter stores its argument and each getter hands back that same value. The class
 * has no link to UserInfoBean's stored preferences, so fields sharing names with those keys, such
 * as name or nameUpdateTime, are separate copies.
 */
package com.gallafen.first.model;

public class UserInfoEntity {

    /**
     * id and userId are distinct ints with separate accessors, and setting one leaves the other
     * unchanged.
     */
    private int id;
    private int userId;
    private String name;
    private int nameType;
    private String headPhotoUrl;
    private String signature;
    private int sex;
    private int age;
    private String constellation;
    private String birthday;
    private String cityName;
    /**
     * misconduct, userStarNum, headFrame, backModifyTime and frameDescribe are typed Object, so
     * any assigned object is kept as is. Callers must check its runtime type before casting.
     */
    private Object misconduct;
    private Object userStarNum;
    private int starType;
    private String userPraise;
    private int headFrameId;
    private Object headFrame;
    private String background;
    private Object backModifyTime;
    private Object frameDescribe;
    private int totalAmount;
    private int level;
    /**
     * isFinish, isSignIn, isCertification and identity are ints rather than booleans. Any int
     * value is accepted, and an unset instance reports 0.
     */
    private int isFinish;
    private int isSignIn;
    private String levelName;
    private int communityLevel;
    /**
     * This is the only boolean field, and its getter is named isOpen3dLogo rather than
     * getOpen3dLogo.
     */
    private boolean open3dLogo;
    private int isCertification;
    private int identity;
    private String teamName;
    /**
     * These four are Strings held verbatim, and no date parsing or comparison happens here.
     */
    private String photoDeadline;//照片截止日期
    private String moodHeadPhoto;//立绘头像
    private String moodSwitch;//立绘开关
    private String nameUpdateTime;//用户名修改时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the stored reference itself, so mutating a mutable object returned here changes the
     * state this entity holds.
     */
    public Object getMisconduct() {
        return misconduct;
    }

    public void setMisconduct(Object misconduct) {
        this.misconduct = misconduct;
    }

    public Object getUserStarNum() {
        return userStarNum;
    }

    public void setUserStarNum(Object userStarNum) {
        this.userStarNum = userStarNum;
    }

    public int getStarType() {
        return starType;
    }

    public void setStarType(int starType) {
        this.starType = starType;
    }

    public String getUserPraise() {
        return userPraise;
    }

    public void setUserPraise(String userPraise) {
        this.userPraise = userPraise;
    }

    public int getHeadFrameId() {
        return headFrameId;
    }

    public void setHeadFrameId(int headFrameId) {
        this.headFrameId = headFrameId;
    }

    public Object getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(Object headFrame) {
        this.headFrame = headFrame;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Object getBackModifyTime() {
        return backModifyTime;
    }

    public void setBackModifyTime(Object backModifyTime) {
        this.backModifyTime = backModifyTime;
    }

    public Object getFrameDescribe() {
        return frameDescribe;
    }

    public void setFrameDescribe(Object frameDescribe) {
        this.frameDescribe = frameDescribe;
    }

    /**
     * totalAmount and level are plain ints, and their setters accept negative values because no
     * range is checked.
     */
    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getCommunityLevel() {
        return communityLevel;
    }

    public void setCommunityLevel(int communityLevel) {
        this.communityLevel = communityLevel;
    }

    /**
     * Reports false for a new instance until setOpen3dLogo(true) runs.
     */
    public boolean isOpen3dLogo() {
        return open3dLogo;
    }

    public void setOpen3dLogo(boolean open3dLogo) {
        this.open3dLogo = open3dLogo;
    }

    public int getIsCertification() {
        return isCertification;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPhotoDeadline() {
        return photoDeadline;
    }

    public void setPhotoDeadline(String photoDeadline) {
        this.photoDeadline = photoDeadline;
    }

    public String getMoodHeadPhoto() {
        return moodHeadPhoto;
    }

    public void setMoodHeadPhoto(String moodHeadPhoto) {
        this.moodHeadPhoto = moodHeadPhoto;
    }

    public String getMoodSwitch() {
        return moodSwitch;
    }

    public void setMoodSwitch(String moodSwitch) {
        this.moodSwitch = moodSwitch;
    }

    public String getNameUpdateTime() {
        return nameUpdateTime;
    }

    /**
     * Like every setter here, this accepts null and stores it without a check.
     */
    public void setNameUpdateTime(String nameUpdateTime) {
        this.nameUpdateTime = nameUpdateTime;
    }
}

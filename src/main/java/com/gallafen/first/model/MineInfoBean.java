/*
 * Holds a tree of plain values. MineInfoBean carries a status, a message, an ok flag, loosely
 * typed result and data slots, and one AttributeBean. AttributeBean carries a UserInfoEntity, an
 * unread count and a praise string. UserBaseInfoBean and its MxBean are further static nested
 * holders. Every method is a getter or setter that reads or writes one field directly, with no
 * checks, conversion or copying, so callers fill an instance with setters and read it back in any
 * order. All fields are instance fields, so no state is shared between objects, and nothing is
 * synchronized.
 */
package com.gallafen.first.model;

/**
 * A new instance starts with every reference field null and ok false, so a reader must handle null
 * for any value that no setter has filled.
 */
public class MineInfoBean {

    /**
     * Any string is accepted, including null or empty; no set of allowed status values is enforced
     * here.
     */
    private String status;
    private String message;
    /**
     * Typed Object rather than int, so it stays null until set and can hold a value of any type; a
     * caller must cast what getResultInt returns, and a cast to the wrong type throws
     * ClassCastException.
     */
    private Object resultInt;
    /**
     * Typed Object like resultInt, so a String is not guaranteed here despite the name; callers
     * cast and check the runtime type themselves.
     */
    private Object resultString;
    /**
     * Holds one AttributeBean reference or null; a bean that no setter has filled makes
     * getAttribute().getNotReadNum() throw NullPointerException.
     */
    private AttributeBean attribute;
    /**
     * Typed Object, so the setter accepts any value and the getter hands it back unchanged,
     * leaving all type checks to the caller.
     */
    private Object data;
    /**
     * A primitive boolean, so a bean whose ok was never set reports false from isOk, the same as
     * one explicitly set to false.
     */
    private boolean ok;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getResultInt() {
        return resultInt;
    }

    public void setResultInt(Object resultInt) {
        this.resultInt = resultInt;
    }

    public Object getResultString() {
        return resultString;
    }

    public void setResultString(Object resultString) {
        this.resultString = resultString;
    }

    /**
     * Returns the stored AttributeBean itself, so changes made through it show up in this bean
     * without calling setAttribute again.
     */
    public AttributeBean getAttribute() {
        return attribute;
    }

    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Uses the is prefix that the JavaBeans convention gives boolean properties, so the property
     * name is ok.
     */
    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    /**
     * Declared static, so it can be created as new MineInfoBean.AttributeBean() without an
     * enclosing MineInfoBean and keeps no link back to a bean that stores it; one AttributeBean
     * set on two beans is shared by both.
     */
    public static class AttributeBean {

        /**
         * Typed UserInfoEntity; the nested UserBaseInfoBean declared below is a different type and
         * cannot be assigned to this field.
         */
        private UserInfoEntity userBaseInfo;
        /**
         * A primitive int, so it reads 0 until set; the setter takes any int, negative values
         * included.
         */
        private int notReadNum;
        /**
         * A separate field from UserBaseInfoBean.userPraise and from MineInfoResult's userPraise;
         * setting one never changes the others.
         */
        private String userPraise;

        public UserInfoEntity getUserBaseInfo() {
            return userBaseInfo;
        }

        public void setUserBaseInfo(UserInfoEntity userBaseInfo) {
            this.userBaseInfo = userBaseInfo;
        }

        public String getUserPraise() {
            return userPraise;
        }

        public void setUserPraise(String userPraise) {
            this.userPraise = userPraise;
        }

        public int getNotReadNum() {
            return notReadNum;
        }

        public void setNotReadNum(int notReadNum) {
            this.notReadNum = notReadNum;
        }

        /**
         * Static and nested inside AttributeBean, so it is created as new
         * MineInfoBean.AttributeBean.UserBaseInfoBean() on its own. Its int fields read 0 and its
         * Object and String fields read null until set.
         */
        public static class UserBaseInfoBean {

            /**
             * id and userId are two independent ints; neither setter reads or updates the other,
             * so any relation between them is up to the caller.
             */
            private int id;
            private int userId;
            private String name;
            private int nameType;
            private String headPhotoUrl;
            private String signature;
            /**
             * An int with no range check; any value, 0 included, is stored and returned as is.
             */
            private int sex;
            private int age;
            /**
             * This field and the four that follow are typed Object, so they accept values of any
             * type and their getters return Object that callers must cast.
             */
            private Object constellation;
            private Object birthday;
            private Object cityName;
            private Object misconduct;
            private Object userStarNum;
            private int starType;
            /**
             * Independent of AttributeBean.userPraise, even though both fields share the name and
             * type.
             */
            private String userPraise;
            private int headFrameId;
            /**
             * headFrame is an Object while headFrameId is an int; the setters do not keep the two
             * consistent with each other.
             */
            private Object headFrame;
            private Object frameDescribe;
            private int userType;
            /**
             * Stored as a String with no parsing or format check, so an unparseable time is kept
             * as given.
             */
            private String nameUpdateTime;
            /**
             * Holds an MxBean reference or null; getMx returns that same object, so edits made
             * through it change this bean's view.
             */
            private MxBean mx;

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

            public Object getConstellation() {
                return constellation;
            }

            public void setConstellation(Object constellation) {
                this.constellation = constellation;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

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

            public Object getFrameDescribe() {
                return frameDescribe;
            }

            public void setFrameDescribe(Object frameDescribe) {
                this.frameDescribe = frameDescribe;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getNameUpdateTime() {
                return nameUpdateTime;
            }

            public void setNameUpdateTime(String nameUpdateTime) {
                this.nameUpdateTime = nameUpdateTime;
            }

            public MxBean getMx() {
                return mx;
            }

            public void setMx(MxBean mx) {
                this.mx = mx;
            }

            /**
             * Static, nested two levels below MineInfoBean, so it is created as new
             * MineInfoBean.AttributeBean.UserBaseInfoBean.MxBean() with no outer instances. Each
             * of its getters and setters touches one field only.
             */
            public static class MxBean {

                private int id;
                private Object mxId;
                private Object authorId;
                private Object roleName;
                private Object pmxcover;
                private Object pmxcovert;
                private Object dresssCreenImgUrl;
                private Object pmxScreenImg;
                private Object starCover;
                private Object pmxName;
                private int starNum;
                private Object pmx;
                private Object labelId;
                private Object outTime;
                private Object starGrade;
                /**
                 * Typed Object here, unlike AttributeBean.userBaseInfo, so it accepts any value
                 * and callers must cast what getUserBaseInfo returns.
                 */
                private Object userBaseInfo;
                private int type;
                private Object videoUrl;
                /**
                 * A primitive int here, unlike MineInfoBean.resultInt, which is an Object: this
                 * field reads 0 when unset and cannot hold null, so unset and zero look the same.
                 */
                private int resultInt;
                /**
                 * A String here, while MineInfoBean.resultString is an Object; the two fields are
                 * unrelated.
                 */
                private String resultString;
                private int outDay;
                /**
                 * Separate from UserBaseInfoBean.starType; setting the one on the outer bean
                 * leaves this one at its own value.
                 */
                private int starType;
                /**
                 * Stored as an int rather than a boolean, so the setter accepts any int, not only
                 * 0 or 1.
                 */
                private int isDressup;
                private int videoDressupId;
                private Object pmxdetail;
                private int kind;
                public int getId() {
                    return id;
                }

                /**
                 * Accepts any int; nothing ties this id to UserBaseInfoBean.id or to any other
                 * field.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public Object getMxId() {
                    return mxId;
                }

                public void setMxId(Object mxId) {
                    this.mxId = mxId;
                }

                public Object getAuthorId() {
                    return authorId;
                }

                public void setAuthorId(Object authorId) {
                    this.authorId = authorId;
                }

                public Object getRoleName() {
                    return roleName;
                }

                public void setRoleName(Object roleName) {
                    this.roleName = roleName;
                }

                public Object getPmxcover() {
                    return pmxcover;
                }

                public void setPmxcover(Object pmxcover) {
                    this.pmxcover = pmxcover;
                }

                public Object getPmxcovert() {
                    return pmxcovert;
                }

                public void setPmxcovert(Object pmxcovert) {
                    this.pmxcovert = pmxcovert;
                }

                public Object getDresssCreenImgUrl() {
                    return dresssCreenImgUrl;
                }

                public void setDresssCreenImgUrl(Object dresssCreenImgUrl) {
                    this.dresssCreenImgUrl = dresssCreenImgUrl;
                }

                public Object getPmxScreenImg() {
                    return pmxScreenImg;
                }

                public void setPmxScreenImg(Object pmxScreenImg) {
                    this.pmxScreenImg = pmxScreenImg;
                }

                public Object getStarCover() {
                    return starCover;
                }

                public void setStarCover(Object starCover) {
                    this.starCover = starCover;
                }

                public Object getPmxName() {
                    return pmxName;
                }

                public void setPmxName(Object pmxName) {
                    this.pmxName = pmxName;
                }

                public int getStarNum() {
                    return starNum;
                }

                public void setStarNum(int starNum) {
                    this.starNum = starNum;
                }

                public Object getPmx() {
                    return pmx;
                }

                public void setPmx(Object pmx) {
                    this.pmx = pmx;
                }

                public Object getLabelId() {
                    return labelId;
                }

                public void setLabelId(Object labelId) {
                    this.labelId = labelId;
                }

                public Object getOutTime() {
                    return outTime;
                }

                public void setOutTime(Object outTime) {
                    this.outTime = outTime;
                }

                public Object getStarGrade() {
                    return starGrade;
                }

                public void setStarGrade(Object starGrade) {
                    this.starGrade = starGrade;
                }

                public Object getUserBaseInfo() {
                    return userBaseInfo;
                }

                public void setUserBaseInfo(Object userBaseInfo) {
                    this.userBaseInfo = userBaseInfo;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public Object getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(Object videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public int getResultInt() {
                    return resultInt;
                }

                public void setResultInt(int resultInt) {
                    this.resultInt = resultInt;
                }

                public String getResultString() {
                    return resultString;
                }

                public void setResultString(String resultString) {
                    this.resultString = resultString;
                }

                public int getOutDay() {
                    return outDay;
                }

                public void setOutDay(int outDay) {
                    this.outDay = outDay;
                }

                public int getStarType() {
                    return starType;
                }

                public void setStarType(int starType) {
                    this.starType = starType;
                }

                public int getIsDressup() {
                    return isDressup;
                }

                public void setIsDressup(int isDressup) {
                    this.isDressup = isDressup;
                }

                public int getVideoDressupId() {
                    return videoDressupId;
                }

                public void setVideoDressupId(int videoDressupId) {
                    this.videoDressupId = videoDressupId;
                }

                public Object getPmxdetail() {
                    return pmxdetail;
                }

                public void setPmxdetail(Object pmxdetail) {
                    this.pmxdetail = pmxdetail;
                }

                public int getKind() {
                    return kind;
                }

                public void setKind(int kind) {
                    this.kind = kind;
                }
            }
        }
    }
}

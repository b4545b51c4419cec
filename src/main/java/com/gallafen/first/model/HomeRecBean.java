/*
 * Models a response envelope with status, message, loosely typed result fields, an ok flag, and an
 * AttributeBean holding two lists of RecommendlistBean items. RecommendlistBean describes one
 * recommended entry and implements Parcelable. Its writeToParcel and its Parcel constructor must
 * visit the same fields in the same order, with a presence byte before each nullable Integer and
 * before praiseCount and click. Only some of its fields go into a Parcel. The Object-typed fields
 * and testList are left out, so a rebuilt copy has those fields null or empty.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeRecBean {

    /**
     * status is a String, separate from the Boolean ok below; this class does not keep the two in
     * step.
     */
    private String status;
    private String message;
    /**
     * Typed as Object, so whatever value is assigned is kept as is, and callers must check its
     * runtime type before casting.
     */
    private Object resultInt;
    private Object resultString;
    /**
     * Nested payload holding the two recommendation lists; null when never set, so read it through
     * a null check.
     */
    private AttributeBean attribute;
    /**
     * Public int constants 1 and 2 for callers to compare against; none of this class's own fields
     * stores them.
     */
    public static final int TYPE_ONLY_IMAGE = 1;
    public static final int TYPE_ONLY_VIDEO = 2;
    private Object data;
    /**
     * Boxed Boolean, so it can be null as well as true or false. isOk returns it as is, and using
     * the result directly in an if unboxes it, which throws NullPointerException when it is null.
     */
    private Boolean ok;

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

    public Boolean isOk() {
        return ok;
    }

    public void setOk(Boolean ok) {
        this.ok = ok;
    }

    /**
     * Static nested holder for two lists of the same element type; each list may be null
     * independently of the other.
     */
    public static class AttributeBean {
        private List<RecommendlistBean> recommendlist;
        private List<RecommendlistBean> worksList;

        public List<RecommendlistBean> getRecommendlist() {
            return recommendlist;
        }

        public void setRecommendlist(List<RecommendlistBean> recommendlist) {
            this.recommendlist = recommendlist;
        }

        public List<RecommendlistBean> getWorksList() {
            return worksList;
        }

        public void setWorksList(List<RecommendlistBean> worksList) {
            this.worksList = worksList;
        }

        /**
         * One recommended entry. Its boxed Integer fields keep null distinct from 0, which is why
         * the Parcel code marks each of them with a presence byte before the value.
         */
        public static class RecommendlistBean implements Parcelable {

            private Integer wid;
            private String videoId;
            private String describe;
            private Integer userId;
            private String userHeadUrl;
            private String coverUrl;
            private String videoUrl;
            /**
             * This field and the other Object-typed ones (headFrame, headFrameId, kind,
             * propreplacesubtitleid, scene, scriptVidoeUrl, recorDing) are neither written to nor
             * read from a Parcel, so a rebuilt copy has them as null.
             */
            private Object videoDemo;
            private String userName;
            private Object headFrame;
            private Object headFrameId;
            private Object kind;
            private Integer isPropTitle;
            private Object propreplacesubtitleid;
            private Object scene;
            private String share;
            /**
             * Counts and sizes such as praiseCount, click, width and height are held as Strings,
             * so any arithmetic on them needs parsing by the caller.
             */
            private String praiseCount;
            private Integer worksCommentCount;
            private String click;
            private String width;
            private String height;
            private Integer isPraise;
            private Integer isFollow;
            private Integer scriptId;
            private Object scriptVidoeUrl;
            private Integer topicId;
            private String topicName;
            private Object recorDing;
            private String createdAt;
            
            /**
             * A raw ArrayList created with initial capacity 5 but size 0. It is not in the Parcel
             * format, so a copy rebuilt from a Parcel gets a fresh empty list from this
             * initializer, not the original contents.
             */
            private ArrayList testList=new ArrayList(5);
            


            public ArrayList getTestList() {
                return testList;
            }

            public void setTestList(ArrayList testList) {
                this.testList = testList;
            }

            public Integer getWid() {
                return wid;
            }

            public void setWid(Integer wid) {
                this.wid = wid;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public Integer getUserId() {
                return userId;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            public String getUserHeadUrl() {
                return userHeadUrl;
            }

            public void setUserHeadUrl(String userHeadUrl) {
                this.userHeadUrl = userHeadUrl;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public Object getVideoDemo() {
                return videoDemo;
            }

            public void setVideoDemo(Object videoDemo) {
                this.videoDemo = videoDemo;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getHeadFrame() {
                return headFrame;
            }

            public void setHeadFrame(Object headFrame) {
                this.headFrame = headFrame;
            }

            public Object getHeadFrameId() {
                return headFrameId;
            }

            public void setHeadFrameId(Object headFrameId) {
                this.headFrameId = headFrameId;
            }

            public Object getKind() {
                return kind;
            }

            public void setKind(Object kind) {
                this.kind = kind;
            }

            public Integer getIsPropTitle() {
                return isPropTitle;
            }

            public void setIsPropTitle(Integer isPropTitle) {
                this.isPropTitle = isPropTitle;
            }

            public Object getPropreplacesubtitleid() {
                return propreplacesubtitleid;
            }

            public void setPropreplacesubtitleid(Object propreplacesubtitleid) {
                this.propreplacesubtitleid = propreplacesubtitleid;
            }

            public Object getScene() {
                return scene;
            }

            public void setScene(Object scene) {
                this.scene = scene;
            }

            public String getShare() {
                return share;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(String praiseCount) {
                this.praiseCount = praiseCount;
            }

            public Integer getWorksCommentCount() {
                return worksCommentCount;
            }

            public void setWorksCommentCount(Integer worksCommentCount) {
                this.worksCommentCount = worksCommentCount;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public Integer getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(Integer isPraise) {
                this.isPraise = isPraise;
            }

            public Integer getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(Integer isFollow) {
                this.isFollow = isFollow;
            }

            public Integer getScriptId() {
                return scriptId;
            }

            public void setScriptId(Integer scriptId) {
                this.scriptId = scriptId;
            }

            public Object getScriptVidoeUrl() {
                return scriptVidoeUrl;
            }

            public void setScriptVidoeUrl(Object scriptVidoeUrl) {
                this.scriptVidoeUrl = scriptVidoeUrl;
            }

            public Integer getTopicId() {
                return topicId;
            }

            public void setTopicId(Integer topicId) {
                this.topicId = topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public Object getRecorDing() {
                return recorDing;
            }

            public void setRecorDing(Object recorDing) {
                this.recorDing = recorDing;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            
            /**
             * No-argument constructor for building an entry field by field; every field starts as
             * null except testList, which starts as an empty list.
             */
            public RecommendlistBean() {
            }

            /**
             * Reads values in exactly the order writeToParcel writes them. For each guarded field,
             * a byte of 0 means null and any other byte means a value follows. For example, bytes
             * 1 then 7 give wid = 7, while a single 0 leaves wid null and the next read goes
             * straight to videoId.
             */
            protected RecommendlistBean(Parcel in) {
                if (in.readByte() == 0) {
                    wid = null;
                } else {
                    wid = in.readInt();
                }
                // A plain readString is enough here because writeString already encodes a null
                // String, so these fields need no presence byte.
                videoId = in.readString();
                describe = in.readString();
                if (in.readByte() == 0) {
                    userId = null;
                } else {
                    userId = in.readInt();
                }
                userHeadUrl = in.readString();
                coverUrl = in.readString();
                videoUrl = in.readString();
                userName = in.readString();
                // share is read unguarded, while praiseCount and click below carry a presence byte
                // even though they are also Strings; each reader must match the writer's choice
                // for that field.
                share = in.readString();
                if (in.readByte() == 0) {
                    praiseCount = null;
                } else {
                    praiseCount = in.readString();
                }
                if (in.readByte() == 0) {
                    worksCommentCount = null;
                } else {
                    worksCommentCount = in.readInt();
                }
                if (in.readByte() == 0) {
                    click = null;
                } else {
                    click = in.readString();
                }
                // width and height are read without a presence byte, matching the unguarded writes
                // in writeToParcel.
                width = in.readString();
                height = in.readString();
                if (in.readByte() == 0) {
                    isPraise = null;
                } else {
                    isPraise = in.readInt();
                }
                if (in.readByte() == 0) {
                    scriptId = null;
                } else {
                    scriptId = in.readInt();
                }
                if (in.readByte() == 0) {
                    topicId = null;
                } else {
                    topicId = in.readInt();
                }
                // topicName, then isPropTitle, breaks declaration order; the stream's sequence
                // comes from writeToParcel, not from the field list.
                topicName = in.readString();
                if (in.readByte() == 0) {
                    isPropTitle = null;
                } else {
                    isPropTitle = in.readInt();
                }
                // createdAt is the last value in the stream; a new field must be added at the same
                // position here and in writeToParcel, or every later read shifts.
                createdAt = in.readString();
            }

            @Override
            public int describeContents() {
                // Returns 0 because the written data contains no file descriptors.
                return 0;
            }

            /**
             * Writes wid, videoId, describe, userId, userHeadUrl, coverUrl, videoUrl, userName,
             * share, praiseCount, worksCommentCount, click, width, height, isPraise, scriptId,
             * topicId, topicName, isPropTitle and createdAt, in that order. Changing the order
             * without changing the constructor makes it read bytes into the wrong fields.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Presence byte pattern: a lone 0 for null, or 1 followed by the value. The null
                // check is needed because writeInt on a null Integer would unbox it and throw
                // NullPointerException.
                if (wid == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(wid);
                }
                dest.writeString(videoId);
                dest.writeString(describe);
                if (userId == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(userId);
                }
                dest.writeString(userHeadUrl);
                dest.writeString(coverUrl);
                dest.writeString(videoUrl);
                dest.writeString(userName);
                dest.writeString(share);
                // praiseCount gets the same presence byte even though it is a String, and the
                // constructor reads that byte before the string.
                if (praiseCount == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeString(praiseCount);
                }
                // A null count is written as just the 0 byte, so the reader restores null rather
                // than 0.
                if (worksCommentCount == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(worksCommentCount);
                }
                // click is guarded like praiseCount, unlike share, width and height.
                if (click == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeString(click);
                }
                dest.writeString(width);
                dest.writeString(height);
                if (isPraise == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(isPraise);
                }
                if (scriptId == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(scriptId);
                }
                if (topicId == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(topicId);
                }
                dest.writeString(topicName);
                // Written after topicName to match where the constructor reads isPropTitle, not
                // where the field is declared.
                if (isPropTitle == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(isPropTitle);
                }
                // The final write, paired with the constructor's last readString.
                dest.writeString(createdAt);
            }

            /**
             * The static CREATOR that Android's Parcelable contract requires. createFromParcel
             * delegates to the protected constructor, and newArray only allocates an array filled
             * with nulls.
             */
            public static final Parcelable.Creator<RecommendlistBean> CREATOR = new Parcelable.Creator<RecommendlistBean>() {
                @Override
                public RecommendlistBean createFromParcel(Parcel in) {
                    return new RecommendlistBean(in);
                }

                @Override
                public RecommendlistBean[] newArray(int size) {
                    return new RecommendlistBean[size];
                }
            };
        }
    }
}

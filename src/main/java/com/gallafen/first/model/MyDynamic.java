/*
 * Holds a works count and a list of work entries, and lets each entry be written into an Android
 * Parcel and rebuilt from it. The outer class is a plain holder that nothing here parcels; only
 * the nested WorksListBean crosses a Parcel. Its writeToParcel emits all 44 fields in one fixed
 * order: 11 as ints, 14 as strings and 19 through writeValue. CREATOR hands a Parcel to the
 * protected constructor, which reads that same sequence back, and readFromParcel repeats the
 * sequence onto an instance that already exists.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyDynamic  {

    /**
     * Stored on its own: nothing here derives it from worksList or updates it when the list
     * changes, so it can differ from worksList.size(), and it stays 0 until setMyWorksNum is
     * called.
     */
    private int myWorksNum;
    /**
     * Held by reference, so a caller that changes the list it passed in or got back also changes
     * what this object holds; it stays null until setWorksList is called.
     */
    private List<WorksListBean> worksList;

    public int getMyWorksNum() {
        return myWorksNum;
    }

    public void setMyWorksNum(int myWorksNum) {
        this.myWorksNum = myWorksNum;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<WorksListBean> getWorksList() {
        return worksList;
    }

    /**
     * Replaces the list without touching myWorksNum; callers that want the two to agree must set
     * both.
     */
    public void setWorksList(List<WorksListBean> worksList) {
        this.worksList = worksList;
    }

    /**
     * One work entry. Its Parcel layout is fixed by writeToParcel, and any field added, removed or
     * retyped must be changed in the same position in writeToParcel, readFromParcel and the Parcel
     * constructor.
     */
    public static class WorksListBean implements Parcelable {

        /**
         * Ints default to 0 on an entry built with the no-arg constructor, and 0 is what gets
         * parcelled if they are never set.
         */
        private int id;
        private int userId;
        /**
         * String fields default to null; writeString and readString carry null through a Parcel,
         * so an unset string reads back as null.
         */
        private String userName;
        private String headPhotoUrl;
        /**
         * Declared as Object, so it holds whatever value is assigned and callers must cast when
         * reading it; in a Parcel it travels through writeValue and readValue, and writeValue
         * throws if the value is of a type Parcel cannot marshal.
         */
        private Object title;
        private String describe;
        private String videoId;
        private Object topicId;
        private String topicName;
        private int isPraise;
        private int isFollow;
        /**
         * Kept as a String rather than a number, so any counting or comparison needs the caller to
         * parse it first and to handle null.
         */
        private String praiseCount;
        private String coverUrl;
        private String videoUrl;
        private String click;
        private String share;
        private Object scene;
        private Object publicShow;
        private String createdAt;
        private Object updatedAt;
        private int worksCommentCount;
        private int isDelete;
        private Object worksLabelId;
        private int review;
        private Object reviewText;
        private Object scene3dPosition;
        /**
         * Width and height are also Strings, so they must be parsed before use in layout
         * arithmetic.
         */
        private String width;
        private String height;
        private int headFrameId;
        private Object headFrame;
        private int isCover;
        private int scriptId;
        private Object coverUrlList;
        private String userHeadUrl;
        private Object recorDing;
        private Object propreplacesubtitleid;
        private int isPropTitle;
        private Object scriptVidoeUrl;
        private Object kind;
        private Object videoDemo;
        private Object name;
        private Object singer;
        private Object lrcName;
        private Object speed;

        /**
         * The getters and setters below only read or store their field; none parses, validates or
         * converts a value, and none has any effect on the Parcel layout.
         */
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        public void setHeadPhotoUrl(String headPhotoUrl) {
            this.headPhotoUrl = headPhotoUrl;
        }

        /**
         * Returns the raw Object as stored, or as rebuilt by readValue after a Parcel round trip,
         * so its runtime type depends on what was put in.
         */
        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public Object getTopicId() {
            return topicId;
        }

        public void setTopicId(Object topicId) {
            this.topicId = topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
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

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public Object getScene() {
            return scene;
        }

        public void setScene(Object scene) {
            this.scene = scene;
        }

        public Object getPublicShow() {
            return publicShow;
        }

        public void setPublicShow(Object publicShow) {
            this.publicShow = publicShow;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getWorksCommentCount() {
            return worksCommentCount;
        }

        public void setWorksCommentCount(int worksCommentCount) {
            this.worksCommentCount = worksCommentCount;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public Object getWorksLabelId() {
            return worksLabelId;
        }

        public void setWorksLabelId(Object worksLabelId) {
            this.worksLabelId = worksLabelId;
        }

        public int getReview() {
            return review;
        }

        public void setReview(int review) {
            this.review = review;
        }

        public Object getReviewText() {
            return reviewText;
        }

        public void setReviewText(Object reviewText) {
            this.reviewText = reviewText;
        }

        public Object getScene3dPosition() {
            return scene3dPosition;
        }

        public void setScene3dPosition(Object scene3dPosition) {
            this.scene3dPosition = scene3dPosition;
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

        public int getIsCover() {
            return isCover;
        }

        public void setIsCover(int isCover) {
            this.isCover = isCover;
        }

        public int getScriptId() {
            return scriptId;
        }

        public void setScriptId(int scriptId) {
            this.scriptId = scriptId;
        }

        public Object getCoverUrlList() {
            return coverUrlList;
        }

        public void setCoverUrlList(Object coverUrlList) {
            this.coverUrlList = coverUrlList;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public Object getRecorDing() {
            return recorDing;
        }

        public void setRecorDing(Object recorDing) {
            this.recorDing = recorDing;
        }

        public Object getPropreplacesubtitleid() {
            return propreplacesubtitleid;
        }

        public void setPropreplacesubtitleid(Object propreplacesubtitleid) {
            this.propreplacesubtitleid = propreplacesubtitleid;
        }

        public int getIsPropTitle() {
            return isPropTitle;
        }

        public void setIsPropTitle(int isPropTitle) {
            this.isPropTitle = isPropTitle;
        }

        public Object getScriptVidoeUrl() {
            return scriptVidoeUrl;
        }

        public void setScriptVidoeUrl(Object scriptVidoeUrl) {
            this.scriptVidoeUrl = scriptVidoeUrl;
        }

        public Object getKind() {
            return kind;
        }

        public void setKind(Object kind) {
            this.kind = kind;
        }

        public Object getVideoDemo() {
            return videoDemo;
        }

        public void setVideoDemo(Object videoDemo) {
            this.videoDemo = videoDemo;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getSinger() {
            return singer;
        }

        public void setSinger(Object singer) {
            this.singer = singer;
        }

        public Object getLrcName() {
            return lrcName;
        }

        public void setLrcName(Object lrcName) {
            this.lrcName = lrcName;
        }

        public Object getSpeed() {
            return speed;
        }

        public void setSpeed(Object speed) {
            this.speed = speed;
        }

        /**
         * Android finds this field by its exact name, public static CREATOR, when it rebuilds the
         * entry from a Parcel, so renaming it breaks unparcelling.
         */
        public static final Creator<WorksListBean> CREATOR = new Creator<WorksListBean>() {
            @Override
            public WorksListBean createFromParcel(Parcel in) {
                // Delegates to the protected constructor, which reads from the Parcel's current
                // position.
                return new WorksListBean(in);
            }

            @Override
            public WorksListBean[] newArray(int size) {
                // Returns an array whose slots are all null, for example size 3 gives three null
                // entries; the caller fills them.
                return new WorksListBean[size];
            }
        };

        /**
         * Field order and write type here define the wire format. readFromParcel and the Parcel
         * constructor must read the same fields, in the same order, with the matching readInt,
         * readString or readValue call. One mismatch shifts every later field and corrupts
         * the rest of the object.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The first value in the layout, so every reader must begin with readInt. Example: an
            // entry with id 7, userId 0, a null title and describe "hi" is written as int 7, int
            // 0, then the two strings, then a null marker, then "hi", and the constructor reads 7,
            // 0, the same two strings, null and "hi" in that order.
            dest.writeInt(this.id);
            dest.writeInt(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.headPhotoUrl);
            // Every Object-typed field is written with writeValue, which accepts null, strings,
            // numbers, maps, lists and Parcelables. A null field is written as a null marker and
            // reads back as null.
            dest.writeValue(this.title);
            // Strings between Object fields keep their own position; moving this line above the
            // title write would make the reader call readValue on string data.
            dest.writeString(this.describe);
            dest.writeString(this.videoId);
            dest.writeValue(this.topicId);
            dest.writeString(this.topicName);
            // Written as a plain int, so a flag like this keeps whatever number was set, not only
            // 0 or 1.
            dest.writeInt(this.isPraise);
            dest.writeInt(this.isFollow);
            dest.writeString(this.praiseCount);
            dest.writeString(this.coverUrl);
            dest.writeString(this.videoUrl);
            dest.writeString(this.click);
            dest.writeString(this.share);
            dest.writeValue(this.scene);
            dest.writeValue(this.publicShow);
            dest.writeString(this.createdAt);
            dest.writeValue(this.updatedAt);
            // Comment count is an int while praiseCount is a String, so the two need different
            // write calls and must not be swapped if their types change.
            dest.writeInt(this.worksCommentCount);
            dest.writeInt(this.isDelete);
            dest.writeValue(this.worksLabelId);
            dest.writeInt(this.review);
            dest.writeValue(this.reviewText);
            dest.writeValue(this.scene3dPosition);
            dest.writeString(this.width);
            dest.writeString(this.height);
            dest.writeInt(this.headFrameId);
            dest.writeValue(this.headFrame);
            dest.writeInt(this.isCover);
            dest.writeInt(this.scriptId);
            dest.writeValue(this.coverUrlList);
            dest.writeString(this.userHeadUrl);
            dest.writeValue(this.recorDing);
            dest.writeValue(this.propreplacesubtitleid);
            dest.writeInt(this.isPropTitle);
            dest.writeValue(this.scriptVidoeUrl);
            dest.writeValue(this.kind);
            dest.writeValue(this.videoDemo);
            dest.writeValue(this.name);
            dest.writeValue(this.singer);
            dest.writeValue(this.lrcName);
            // The last field in the layout; a new field belongs after this line and at the end of
            // both readers, so older fields keep their positions.
            dest.writeValue(this.speed);
        }

        /**
         * Overwrites every field of this existing instance and is not used by CREATOR. It reads
         * from the Parcel's current position, so the position must be where writeToParcel began
         * for this entry, for example after a setDataPosition call.
         */
        public void readFromParcel(Parcel source) {
            // Reads must follow the exact order and kinds of writeToParcel; reading an int where a
            // string was written shifts all later fields.
            this.id = source.readInt();
            this.userId = source.readInt();
            this.userName = source.readString();
            this.headPhotoUrl = source.readString();
            // readValue returns null when the writer stored a null marker. Fields that were
            // null before parcelling come back as null.
            this.title = source.readValue(Object.class.getClassLoader());
            this.describe = source.readString();
            this.videoId = source.readString();
            this.topicId = source.readValue(Object.class.getClassLoader());
            this.topicName = source.readString();
            this.isPraise = source.readInt();
            this.isFollow = source.readInt();
            this.praiseCount = source.readString();
            this.coverUrl = source.readString();
            this.videoUrl = source.readString();
            this.click = source.readString();
            this.share = source.readString();
            this.scene = source.readValue(Object.class.getClassLoader());
            this.publicShow = source.readValue(Object.class.getClassLoader());
            this.createdAt = source.readString();
            // updatedAt is read with readValue while createdAt above uses readString, matching
            // their declared types, String versus Object.
            this.updatedAt = source.readValue(Object.class.getClassLoader());
            this.worksCommentCount = source.readInt();
            this.isDelete = source.readInt();
            this.worksLabelId = source.readValue(Object.class.getClassLoader());
            this.review = source.readInt();
            this.reviewText = source.readValue(Object.class.getClassLoader());
            this.scene3dPosition = source.readValue(Object.class.getClassLoader());
            this.width = source.readString();
            this.height = source.readString();
            this.headFrameId = source.readInt();
            this.headFrame = source.readValue(Object.class.getClassLoader());
            this.isCover = source.readInt();
            this.scriptId = source.readInt();
            this.coverUrlList = source.readValue(Object.class.getClassLoader());
            this.userHeadUrl = source.readString();
            this.recorDing = source.readValue(Object.class.getClassLoader());
            this.propreplacesubtitleid = source.readValue(Object.class.getClassLoader());
            this.isPropTitle = source.readInt();
            this.scriptVidoeUrl = source.readValue(Object.class.getClassLoader());
            this.kind = source.readValue(Object.class.getClassLoader());
            this.videoDemo = source.readValue(Object.class.getClassLoader());
            this.name = source.readValue(Object.class.getClassLoader());
            this.singer = source.readValue(Object.class.getClassLoader());
            this.lrcName = source.readValue(Object.class.getClassLoader());
            // After this read the Parcel sits just past this entry, so a following entry in the
            // same Parcel can be read next.
            this.speed = source.readValue(Object.class.getClassLoader());
        }

        /**
         * Leaves every int at 0 and every reference at null, the state the setters then fill.
         */
        public WorksListBean() {
        }

        /**
         * Used only through CREATOR. It consumes exactly the values writeToParcel produced, in the
         * same order as readFromParcel, so both readers must be edited together whenever the
         * layout changes.
         */
        protected WorksListBean(Parcel in) {
            this.id = in.readInt();
            this.userId = in.readInt();
            this.userName = in.readString();
            this.headPhotoUrl = in.readString();
            // The class loader passed here is used by readValue to resolve classes named in the
            // Parcel, such as Parcelable values stored in an Object field.
            this.title = in.readValue(Object.class.getClassLoader());
            this.describe = in.readString();
            this.videoId = in.readString();
            this.topicId = in.readValue(Object.class.getClassLoader());
            this.topicName = in.readString();
            this.isPraise = in.readInt();
            this.isFollow = in.readInt();
            this.praiseCount = in.readString();
            this.coverUrl = in.readString();
            this.videoUrl = in.readString();
            this.click = in.readString();
            this.share = in.readString();
            this.scene = in.readValue(Object.class.getClassLoader());
            this.publicShow = in.readValue(Object.class.getClassLoader());
            this.createdAt = in.readString();
            this.updatedAt = in.readValue(Object.class.getClassLoader());
            this.worksCommentCount = in.readInt();
            this.isDelete = in.readInt();
            this.worksLabelId = in.readValue(Object.class.getClassLoader());
            this.review = in.readInt();
            this.reviewText = in.readValue(Object.class.getClassLoader());
            this.scene3dPosition = in.readValue(Object.class.getClassLoader());
            this.width = in.readString();
            this.height = in.readString();
            this.headFrameId = in.readInt();
            this.headFrame = in.readValue(Object.class.getClassLoader());
            this.isCover = in.readInt();
            this.scriptId = in.readInt();
            this.coverUrlList = in.readValue(Object.class.getClassLoader());
            this.userHeadUrl = in.readString();
            this.recorDing = in.readValue(Object.class.getClassLoader());
            this.propreplacesubtitleid = in.readValue(Object.class.getClassLoader());
            this.isPropTitle = in.readInt();
            this.scriptVidoeUrl = in.readValue(Object.class.getClassLoader());
            this.kind = in.readValue(Object.class.getClassLoader());
            this.videoDemo = in.readValue(Object.class.getClassLoader());
            this.name = in.readValue(Object.class.getClassLoader());
            this.singer = in.readValue(Object.class.getClassLoader());
            this.lrcName = in.readValue(Object.class.getClassLoader());
            // Last read, mirroring the last write; a Parcel that holds fewer values than this
            // sequence expects yields defaults instead of data.
            this.speed = in.readValue(Object.class.getClassLoader());
        }

        /**
         * Returning 0 declares that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}

/*
 * Describes one downloadable resource entry that can be shown as a row in a multi-type list and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * a fixed subset of fields in one shared order, recursing into the nested action bean. role,
 * u3dType, copyLocalFilePath, jbtId and itemType are kept only in memory and come back at their
 * defaults after a Parcel round trip. Equality and hashing depend on sourceId alone, so
 * collections treat beans with the same id as one entry whatever their other fields hold.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

/**
 * The list adapter calls getItemType to choose a row layout for each bean; both constructors start
 * the value at 0, and only setItemType changes it.
 */
public class ResourceFileBean implements Parcelable, MultiItemEntity {
    /**
     * Every other field keeps its Java default of 0, false or null; itemType 0 is the row type any
     * bean reports until setItemType is called.
     */
    public ResourceFileBean() {
        itemType = 0;
    }

    private int sourceId;//资源id
    private int typeId;//分类id
    private String appSourceName;//APP用名称
    private String sourceName;//后台资源名称
    private String sourceImgUrl;//资源图标URL
    private String version;
    private String createdAt;
    private int versionNum;
    private int sourceStatus;
    private String sourcePrice;//资源积分的成本
    private int systemType;
    private String sourcePath;
    private String sourceUrl;//资源路径
    private String configUrl;//资源配置项的URL
    private String parameterBase64;
    private String customConfig;
    private String sourceTestImgUrl;//示例图
    private boolean isDefaultType;//是否为默认选中
    private String configName;//资源配置项的名称
    /**
     * Declared as Object, so whatever value shape is assigned here is kept as is; it is not
     * written to a Parcel and reads back as null.
     */
    private Object u3dType;//类型
    private boolean isExchange;//可兑换的状态
    private boolean isSelected;//是否选中
    private boolean isDownload;//是否下载
    /**
     * An int flag rather than a boolean, parcelled with writeInt, so values other than 0 and 1
     * survive a round trip unchanged.
     */
    private int isEditableColor;//是否支持编辑颜色
    private boolean isChangeColor;//是否修改颜色
    private String motionType;//动作类型
    /**
     * A nested bean of the same type that may be null; its own action may nest further, and each
     * level is parcelled recursively through writeParcelable.
     */
    private ResourceFileBean action;//action信息
    private int itemType;//列表条目类型
    /**
     * Not parcelled, so a bean rebuilt from a Parcel has a null role even if the sender had one.
     */
    private Role role;
    private String copyLocalFilePath;//复制到本地的路径
    /**
     * Not parcelled either; a rebuilt bean has jbtId 0.
     */
    private int jbtId;//绑定的jbtId

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so adding, removing or reordering a read without the matching write shifts every later
     * value. Booleans come back from single bytes, where any non-zero byte means true.
     */
    protected ResourceFileBean(Parcel in) {
        itemType = 0;
        sourceId = in.readInt();
        typeId = in.readInt();
        appSourceName = in.readString();
        sourceName = in.readString();
        sourceImgUrl = in.readString();
        version = in.readString();
        createdAt = in.readString();
        versionNum = in.readInt();
        sourceStatus = in.readInt();
        sourcePrice = in.readString();
        systemType = in.readInt();
        sourcePath = in.readString();
        sourceUrl = in.readString();
        configUrl = in.readString();
        parameterBase64 = in.readString();
        customConfig = in.readString();
        sourceTestImgUrl = in.readString();
        isDefaultType = in.readByte() != 0;
        configName = in.readString();
        isExchange = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isDownload = in.readByte() != 0;
        isEditableColor = in.readInt();
        isChangeColor = in.readByte() != 0;
        motionType = in.readString();
        // Uses this class's loader to find the CREATOR for the nested bean; a null action written
        // by writeParcelable reads back as null.
        action = in.readParcelable(ResourceFileBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceId);
        dest.writeInt(typeId);
        dest.writeString(appSourceName);
        dest.writeString(sourceName);
        dest.writeString(sourceImgUrl);
        dest.writeString(version);
        dest.writeString(createdAt);
        dest.writeInt(versionNum);
        dest.writeInt(sourceStatus);
        dest.writeString(sourcePrice);
        dest.writeInt(systemType);
        dest.writeString(sourcePath);
        dest.writeString(sourceUrl);
        dest.writeString(configUrl);
        dest.writeString(parameterBase64);
        dest.writeString(customConfig);
        dest.writeString(sourceTestImgUrl);
        dest.writeByte((byte) (isDefaultType ? 1 : 0));
        dest.writeString(configName);
        dest.writeByte((byte) (isExchange ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDownload ? 1 : 0));
        dest.writeInt(isEditableColor);
        dest.writeByte((byte) (isChangeColor ? 1 : 0));
        dest.writeString(motionType);
        // Recurses into the nested bean's own writeToParcel with the same flags; a null action is
        // written as a null marker, which ends the recursion.
        dest.writeParcelable(action,flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Lets Android rebuild beans from a Parcel by calling the protected constructor; newArray only
     * allocates the array, leaving every slot null.
     */
    public static final Creator<ResourceFileBean> CREATOR = new Creator<ResourceFileBean>() {
        @Override
        public ResourceFileBean createFromParcel(Parcel in) {
            return new ResourceFileBean(in);
        }

        @Override
        public ResourceFileBean[] newArray(int size) {
            return new ResourceFileBean[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceFileBean that = (ResourceFileBean) o;
        return sourceId == that.sourceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceId);
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getAppSourceName() {
        return appSourceName;
    }

    public void setAppSourceName(String appSourceName) {
        this.appSourceName = appSourceName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceImgUrl() {
        return sourceImgUrl;
    }

    public void setSourceImgUrl(String sourceImgUrl) {
        this.sourceImgUrl = sourceImgUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public int getSourceStatus() {
        return sourceStatus;
    }

    public void setSourceStatus(int sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public String getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(String sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public String getParameterBase64() {
        return parameterBase64;
    }

    public void setParameterBase64(String parameterBase64) {
        this.parameterBase64 = parameterBase64;
    }

    public String getCustomConfig() {
        return customConfig;
    }

    public void setCustomConfig(String customConfig) {
        this.customConfig = customConfig;
    }

    public String getSourceTestImgUrl() {
        return sourceTestImgUrl;
    }

    public void setSourceTestImgUrl(String sourceTestImgUrl) {
        this.sourceTestImgUrl = sourceTestImgUrl;
    }

    public boolean isDefaultType() {
        return isDefaultType;
    }

    public void setDefaultType(boolean defaultType) {
        isDefaultType = defaultType;
    }


    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public Object getU3dType() {
        return u3dType;
    }

    public void setU3dType(Object u3dType) {
        this.u3dType = u3dType;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    /**
     * Returns the raw int flag rather than a boolean, so callers must compare it against the
     * values they treat as editable.
     */
    public int getIsEditableColor() {
        return isEditableColor;
    }

    public void setIsEditableColor(int isEditableColor) {
        this.isEditableColor = isEditableColor;
    }


    public boolean isChangeColor() {
        return isChangeColor;
    }

    public void setChangeColor(boolean changeColor) {
        isChangeColor = changeColor;
    }

    public String getMotionType() {
        return motionType;
    }

    public void setMotionType(String motionType) {
        this.motionType = motionType;
    }

    public ResourceFileBean getAction() {
        return action;
    }

    public void setAction(ResourceFileBean action) {
        this.action = action;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Kept only in memory; a bean rebuilt from a Parcel returns null here.
     */
    public String getCopyLocalFilePath() {
        return copyLocalFilePath;
    }

    public void setCopyLocalFilePath(String copyLocalFilePath) {
        this.copyLocalFilePath = copyLocalFilePath;
    }

    public int getJbtId() {
        return jbtId;
    }

    public void setJbtId(int jbtId) {
        this.jbtId = jbtId;
    }
}

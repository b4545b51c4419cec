/*
 * Describes a downloadable resource together with its download state, and makes it Parcelable for
 * passing between Android components. writeToParcel and the Parcel constructor move all
 * twenty-three fields in declaration order, so a bean rebuilt from a Parcel matches the original
 * field for field. Equality and hashing use sourceId alone. Compared with ResourceFileBean,
 * several fields have other types here: sourcePrice is an int, while systemType, u3dType,
 * isExchange and isSelected are Strings.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SourceFileBean implements Parcelable {
    /**
     * Leaves every field at its default; downloadStates is 0 through its initializer.
     */
    public SourceFileBean() {
    }

    private int sourceId;//资源id
    private String appSourceName;//APP用名称
    private String sourceImgUrl;//资源图标URL
    private String sourceName;//后台资源名称
    private int sourceStatus;
    private int sourcePrice;//资源积分的成本
    private String systemType;
    private int isDefault;
    private String sourcePath;
    private String sourceUrl;//资源路径
    private String configUrl;//资源配置项的URL
    private String parameterBase64;
    private String sourceTestImgUrl;//示例图
    private int versionNum;
    private String version;
    private int typeId;
    /**
     * The initializer runs in both constructors, and the Parcel constructor then overwrites it
     * with the value that was stored.
     */
    private int downloadStates = 0;//下载状态
    /**
     * total and progress are longs written with writeLong, so values beyond the int range survive
     * a Parcel round trip; nothing in this class ties one value to the other.
     */
    private long total;
    private long progress;
    private String u3dType;//类型
    private String configName;//资源配置项的名称
    /**
     * Kept as Strings rather than booleans, so any text, including null, round-trips through
     * writeString unchanged and callers must interpret it themselves.
     */
    private String isExchange;//可兑换的状态
    private String isSelected;//是否选中


    /**
     * Reads the fields in exactly the order and with exactly the types writeToParcel uses. Because
     * a Parcel holds no names, reading an int where a long was written, or moving a single read,
     * misaligns every value after it.
     */
    protected SourceFileBean(Parcel in) {
        sourceId = in.readInt();
        appSourceName = in.readString();
        sourceImgUrl = in.readString();
        sourceName = in.readString();
        sourceStatus = in.readInt();
        sourcePrice = in.readInt();
        systemType = in.readString();
        isDefault = in.readInt();
        sourcePath = in.readString();
        sourceUrl = in.readString();
        configUrl = in.readString();
        parameterBase64 = in.readString();
        sourceTestImgUrl = in.readString();
        versionNum = in.readInt();
        version = in.readString();
        typeId = in.readInt();
        downloadStates = in.readInt();
        total = in.readLong();
        progress = in.readLong();
        u3dType = in.readString();
        configName = in.readString();
        isExchange = in.readString();
        isSelected = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceId);
        dest.writeString(appSourceName);
        dest.writeString(sourceImgUrl);
        dest.writeString(sourceName);
        dest.writeInt(sourceStatus);
        dest.writeInt(sourcePrice);
        dest.writeString(systemType);
        dest.writeInt(isDefault);
        dest.writeString(sourcePath);
        dest.writeString(sourceUrl);
        dest.writeString(configUrl);
        dest.writeString(parameterBase64);
        dest.writeString(sourceTestImgUrl);
        dest.writeInt(versionNum);
        dest.writeString(version);
        dest.writeInt(typeId);
        dest.writeInt(downloadStates);
        dest.writeLong(total);
        dest.writeLong(progress);
        dest.writeString(u3dType);
        dest.writeString(configName);
        dest.writeString(isExchange);
        dest.writeString(isSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild beans through the protected constructor; newArray only allocates the
     * array, leaving every slot null.
     */
    public static final Creator<SourceFileBean> CREATOR = new Creator<SourceFileBean>() {
        @Override
        public SourceFileBean createFromParcel(Parcel in) {
            return new SourceFileBean(in);
        }

        @Override
        public SourceFileBean[] newArray(int size) {
            return new SourceFileBean[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SourceFileBean that = (SourceFileBean) o;
        return sourceId == that.sourceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceId);
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(String isExchange) {
        this.isExchange = isExchange;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
    public String getU3dType() {
        return u3dType;
    }

    public void setU3dType(String u3dType) {
        this.u3dType = u3dType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getAppSourceName() {
        return appSourceName;
    }

    public void setAppSourceName(String appSourceName) {
        this.appSourceName = appSourceName;
    }

    public String getSourceImgUrl() {
        return sourceImgUrl;
    }

    public void setSourceImgUrl(String sourceImgUrl) {
        this.sourceImgUrl = sourceImgUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getSourceStatus() {
        return sourceStatus;
    }

    public void setSourceStatus(int sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public int getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(int sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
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

    public String getSourceTestImgUrl() {
        return sourceTestImgUrl;
    }

    public void setSourceTestImgUrl(String sourceTestImgUrl) {
        this.sourceTestImgUrl = sourceTestImgUrl;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getDownloadStates() {
        return downloadStates;
    }

    public void setDownloadStates(int downloadStates) {
        this.downloadStates = downloadStates;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}

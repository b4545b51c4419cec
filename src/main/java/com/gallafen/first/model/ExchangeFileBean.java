/*
 * Holds one resource record that fastjson fills from JSON and Android passes between components as
 * a Parcelable. JSONField alternate names let several JSON keys land in one field, so payloads of
 * different shapes map onto the same bean. Identity rests on sourceId alone, and equals and
 * hashCode ignore every other field. downloadStates, total and progress carry download state with
 * the record, and isDownLoad reads downloadStates. The action and jbtInfo fields nest further
 * instances of this class, parcelled recursively, while music goes through Java serialization.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

public class ExchangeFileBean implements Parcelable {
    private int id;
    /**
     * The only key used by equals and hashCode. Changing it while the bean sits in a HashSet, or
     * serves as a HashMap key, leaves it filed under the old hash.
     */
    private int sourceId;
    private String appSourceName;
    /**
     * When fastjson parses, either the key sourceImgUrl or the key cover fills this field. When it
     * writes JSON, the key is sourceImgUrl.
     */
    @JSONField(name = "sourceImgUrl", alternateNames = {"sourceImgUrl", "cover"})
    private String sourceImgUrl;
    private String sourceName;
    private int sourceStatus;
    /**
     * An explicit 0, the same as the int default. A Parcel read overwrites it.
     */
    private int sourcePrice = 0;
    private String systemType;
    private int isDefault;
    private String sourcePath;
    private String sourceUrl;
    private String configUrl;
    /**
     * Filled from either parameterBase64 or configBase64 in incoming JSON.
     */
    @JSONField(name = "parameterBase64", alternateNames = {"parameterBase64", "configBase64"})
    private String parameterBase64;
    private String customConfig;
    private String sourceTestImgUrl;
    private int versionNum;
    private String version;
    /**
     * Any of the three keys typeId, roleType or backgroundType fills this one int.
     */
    @JSONField(name = "typeId", alternateNames = {"typeId", "roleType", "backgroundType"})
    private int typeId;
    private String isExchange;
    /**
     * Starts as an empty string, while the other String fields start null. A Parcel read replaces
     * it with whatever was written, null included.
     */
    private String isOfficial = "";
    private String isSelected;
    private String configName;
    private int motionType;
    /**
     * A nested bean of this same class, read from the key action or publicRes. It is parcelled
     * with writeParcelable, so nesting goes as deep as the data does.
     */
    @JSONField(name = "action", alternateNames = {"action", "publicRes"})
    private ExchangeFileBean action;
    private int u3dType;
    /**
     * Because it is parcelled with writeSerializable, MusicBean must implement Serializable for
     * this class to compile.
     */
    private MusicBean music;
    private String useNum;
    private int templateType;
    private String resDescribe;
    private String userName;
    private int revenueUserId;
    private String headPhotoUrl;
    private int isMyResources;
    private int packageId;
    private String appSourceId;
    private int isHave;

    private int isUse;
    private String customName;
    private String createdAt;
    private int isNew;
    /**
     * Another nested instance, parcelled the same way as action. Unlike action, it has no
     * alternate JSON names.
     */
    private ExchangeFileBean jbtInfo;

    public ExchangeFileBean() {
    }

    /**
     * Sets only the name, URL, path and version number. Every other int stays 0, downloadStates
     * included, so isDownLoad starts out false.
     */
    public ExchangeFileBean(String sourceName, String sourceUrl, String sourcePath, int versionNum) {
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.sourcePath = sourcePath;
        this.versionNum = versionNum;
    }

    /**
     * True for any downloadStates other than 0 and 2. Example: 1 or 3 gives true, while 0 (the
     * initial value) and 2 give false.
     */
    public boolean isDownLoad() {
        return downloadStates != 0 && downloadStates != 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass instead of using instanceof, a subclass instance never
        // equals an ExchangeFileBean, even with the same sourceId.
        if (o == null || getClass() != o.getClass()) return false;
        ExchangeFileBean that = (ExchangeFileBean) o;
        // Only sourceId is compared. Two beans with different names, URLs or download states but
        // the same sourceId are equal, so List.contains or indexOf will match either one.
        return sourceId == that.sourceId;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal beans always produce equal
        // hash codes.
        return Objects.hash(sourceId);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getU3dType() {
        return u3dType;
    }

    public void setU3dType(int u3dType) {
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

    /**
     * 下载状态
     */
    private int downloadStates = 0;
    /**
     * total and progress have no logic here. They travel through the parcel beside downloadStates,
     * so an instance passed between components keeps its download figures.
     */
    private long total;
    private long progress;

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

    public int getMotionType() {
        return motionType;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }

    public ExchangeFileBean getAction() {
        return action;
    }

    public void setAction(ExchangeFileBean action) {
        this.action = action;
    }

    public String getUseNum() {
        return useNum;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }

    public String getResDescribe() {
        return resDescribe;
    }

    public void setResDescribe(String resDescribe) {
        this.resDescribe = resDescribe;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getRevenueUserId() {
        return revenueUserId;
    }

    public void setRevenueUserId(int revenueUserId) {
        this.revenueUserId = revenueUserId;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public int getIsMyResources() {
        return isMyResources;
    }

    public void setIsMyResources(int isMyResources) {
        this.isMyResources = isMyResources;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getAppSourceId() {
        return appSourceId;
    }

    public void setAppSourceId(String appSourceId) {
        this.appSourceId = appSourceId;
    }

    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public ExchangeFileBean getJbtInfo() {
        return jbtInfo;
    }

    public void setJbtInfo(ExchangeFileBean jbtInfo) {
        this.jbtInfo = jbtInfo;
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order: for example, configName comes right
     * after typeId, and downloadStates comes after resDescribe. The Parcel constructor must follow
     * this write order rather than the field list, or every later read lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.sourceId);
        dest.writeString(this.appSourceName);
        dest.writeString(this.sourceImgUrl);
        dest.writeString(this.sourceName);
        dest.writeInt(this.sourceStatus);
        dest.writeInt(this.sourcePrice);
        dest.writeString(this.systemType);
        dest.writeInt(this.isDefault);
        dest.writeString(this.sourcePath);
        dest.writeString(this.sourceUrl);
        dest.writeString(this.configUrl);
        dest.writeString(this.parameterBase64);
        dest.writeString(this.customConfig);
        dest.writeString(this.sourceTestImgUrl);
        dest.writeInt(this.versionNum);
        dest.writeString(this.version);
        dest.writeInt(this.typeId);
        dest.writeString(this.configName);
        dest.writeString(this.isOfficial);
        dest.writeString(this.isExchange);
        dest.writeString(this.isSelected);
        // writeParcelable records the nested bean's class before its fields, so a null action is
        // written too and comes back as null.
        dest.writeParcelable(this.action, flags);
        dest.writeSerializable(this.music);
        dest.writeString(this.useNum);
        dest.writeInt(this.templateType);
        dest.writeInt(this.motionType);
        dest.writeInt(this.u3dType);
        dest.writeString(this.resDescribe);
        // Download state is parcelled as well, so isDownLoad on the copy gives the same answer as
        // on the original.
        dest.writeInt(this.downloadStates);
        dest.writeLong(this.total);
        dest.writeLong(this.progress);
        dest.writeString(this.userName);
        dest.writeInt(this.revenueUserId);
        dest.writeString(this.headPhotoUrl);
        dest.writeInt(this.isMyResources);
        dest.writeInt(this.packageId);
        dest.writeString(this.appSourceId);
        dest.writeInt(this.isHave);
        dest.writeInt(this.isUse);
        // The second nested instance, written after isUse. The reader restores it at the matching
        // position.
        dest.writeParcelable(this.jbtInfo, flags);
        dest.writeString(this.customName);
        dest.writeString(this.createdAt);
        dest.writeInt(this.isNew);
    }

    /**
     * Reads each value with the call that matches its write (readInt for writeInt, readString for
     * writeString, readLong for writeLong), in the write order. A read of the wrong kind misaligns
     * every field after it.
     */
    protected ExchangeFileBean(Parcel in) {
        this.id = in.readInt();
        this.sourceId = in.readInt();
        this.appSourceName = in.readString();
        this.sourceImgUrl = in.readString();
        this.sourceName = in.readString();
        this.sourceStatus = in.readInt();
        this.sourcePrice = in.readInt();
        this.systemType = in.readString();
        this.isDefault = in.readInt();
        this.sourcePath = in.readString();
        this.sourceUrl = in.readString();
        this.configUrl = in.readString();
        this.parameterBase64 = in.readString();
        this.customConfig = in.readString();
        this.sourceTestImgUrl = in.readString();
        this.versionNum = in.readInt();
        this.version = in.readString();
        this.typeId = in.readInt();
        this.configName = in.readString();
        this.isOfficial = in.readString();
        this.isExchange = in.readString();
        this.isSelected = in.readString();
        // Passing this class's loader lets readParcelable find ExchangeFileBean.CREATOR for the
        // nested bean. That bean may in turn read its own nested action and jbtInfo.
        this.action = in.readParcelable(ExchangeFileBean.class.getClassLoader());
        // music is written with writeSerializable, so it is read back the same way
        this.music = (MusicBean) in.readSerializable();
        this.useNum = in.readString();
        this.templateType = in.readInt();
        this.motionType = in.readInt();
        this.u3dType = in.readInt();
        this.resDescribe = in.readString();
        this.downloadStates = in.readInt();
        this.total = in.readLong();
        this.progress = in.readLong();
        this.userName = in.readString();
        this.revenueUserId = in.readInt();
        this.headPhotoUrl = in.readString();
        this.isMyResources = in.readInt();
        this.packageId = in.readInt();
        this.appSourceId = in.readString();
        this.isHave = in.readInt();
        this.isUse = in.readInt();
        // The same recursive read as for action, at the position where jbtInfo was written.
        this.jbtInfo = in.readParcelable(ExchangeFileBean.class.getClassLoader());
        this.customName = in.readString();
        this.createdAt = in.readString();
        this.isNew = in.readInt();
    }


    /**
     * Android looks this field up by name when it rebuilds an ExchangeFileBean, including the
     * nested action and jbtInfo reads above. createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<ExchangeFileBean> CREATOR = new Creator<ExchangeFileBean>() {
        @Override
        public ExchangeFileBean createFromParcel(Parcel source) {
            return new ExchangeFileBean(source);
        }

        @Override
        public ExchangeFileBean[] newArray(int size) {
            return new ExchangeFileBean[size];
        }
    };

    public MusicBean getMusic() {
        return music;
    }

    public void setMusic(MusicBean music) {
        this.music = music;
    }

}

/*
 * Holds one music category: an integer id, a name and an icon string, read and written through
 * plain unchecked accessors; new instances start with id 0 and null strings.
 */
package com.gallafen.first.model;

/**
 * 音乐分类。
 */
public class MusicTypeBean {

    private int typeId;
    private String typeName;
    private String icon;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

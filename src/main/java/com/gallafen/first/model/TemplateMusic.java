/*
 * Holds one music entry as an id, a display name, a background-music string and a duration string,
 * plus a checked flag that callers toggle separately. The constructor fills only the four
 * descriptive fields, so every new instance starts with checked false until setChecked changes it.
 */
package com.gallafen.first.model;

public class TemplateMusic {
    private int id;
    private String musName;//音乐名称
    private String bgMusic;//背景音乐
    private String bgMusDuration;//音乐时长

    private boolean checked;//是否被选中

    public TemplateMusic(int id,String musName,String bgMusic,String bgMusDuration){
        this.id = id;
        this.musName = musName;
        this.bgMusic = bgMusic;
        this.bgMusDuration = bgMusDuration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMusName() {
        return musName;
    }

    public void setMusName(String musName) {
        this.musName = musName;
    }

    public String getBgMusic() {
        return bgMusic;
    }

    public void setBgMusic(String bgMusic) {
        this.bgMusic = bgMusic;
    }

    public String getBgMusDuration() {
        return bgMusDuration;
    }

    /**
     * Duration is kept as the String given, with no parsing or format check.
     */
    public void setBgMusDuration(String bgMusDuration) {
        this.bgMusDuration = bgMusDuration;
    }


    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

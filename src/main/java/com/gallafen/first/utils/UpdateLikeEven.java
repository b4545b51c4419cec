/*
 * Carries an item's id, like state and praise count text in public, mutable fields.
 */
package com.gallafen.first.utils;

public class UpdateLikeEven {
    public int isLike;
    public int id;
    public String praiseCount;

    public UpdateLikeEven(int isLike, int id, String praiseCount) {
        this.isLike = isLike;
        this.id = id;
        this.praiseCount = praiseCount;
    }

}

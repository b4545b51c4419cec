/*
 * Wraps a list of CreateMenuBean entries in one menu field, which stays null until it is set.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * 制作发布
 */

public class CreateMenuResult {
    private List<CreateMenuBean> menu;

    public List<CreateMenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<CreateMenuBean> menu) {
        this.menu = menu;
    }
}

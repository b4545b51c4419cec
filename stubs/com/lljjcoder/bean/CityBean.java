// Replacement for the city picker's CityBean (com.lljjcoder.bean), written from the app's callers: the
// chosen city, by name.
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

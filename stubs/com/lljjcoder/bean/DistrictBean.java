// Replacement for the city picker's DistrictBean (com.lljjcoder.bean), written from the app's callers: the
// chosen district, by name.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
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

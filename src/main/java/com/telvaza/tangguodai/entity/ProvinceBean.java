/*
 * Holds one province name, which getPickerViewText returns as its picker label.
 */
package com.telvaza.tangguodai.entity;

public class ProvinceBean {
    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }
}

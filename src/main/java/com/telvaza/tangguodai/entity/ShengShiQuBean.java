/*
 * Both lists start empty and the getters return the fields themselves, so callers fill them in
 * place and must keep province i and city list i aligned.
 */
package com.telvaza.tangguodai.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Provinces and, at the same index, each province's cities.
 */
public class ShengShiQuBean {
    private ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
    private ArrayList<List<String>> cityList = new ArrayList<>();

    public ArrayList<ProvinceBean> getProvinceBeanList() {
        return provinceBeanList;
    }

    public ArrayList<List<String>> getCityList() {
        return cityList;
    }
}

/*
 * Loads JSON text from the app's assets and turns province and city JSON into a ShengShiQuBean.
 * The bean's province list and city list run in parallel, index by index.
 */
package com.telvaza.tangguodai.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaza.tangguodai.entity.ProvinceBean;
import com.telvaza.tangguodai.entity.ShengShiQuBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    /**
     * The asset's text, read as UTF-8.
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads in 8 KB chunks until read returns -1 at the end, then decodes all bytes at
            // once, so a multi-byte character split across two chunks stays whole.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception that carries the file
            // name.
            throw new IllegalStateException("asset " + fileName, e);
        }
    }

    /**
     * province: a JSON array of province names; area: a JSON object from each province name to
     * the array of its cities.
     */
    public static ShengShiQuBean getShengShiJson(String province, String area) {
        Gson gson = new Gson();
        List<String> provinces = gson.fromJson(province, new TypeToken<List<String>>() {
        }.getType());
        Map<String, List<String>> cities = gson.fromJson(area, new TypeToken<Map<String, List<String>>>() {
        }.getType());
        ShengShiQuBean bean = new ShengShiQuBean();
        // Provinces keep their JSON order, and each one's cities go in at the same index. A
        // province missing from area adds null as its city list, which keeps the two lists
        // aligned.
        for (String name : provinces) {
            bean.getProvinceBeanList().add(new ProvinceBean(name));
            bean.getCityList().add(cities.get(name));
        }
        return bean;
    }
}

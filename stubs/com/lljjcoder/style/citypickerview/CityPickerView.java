// Replacement for the city picker's CityPickerView (com.lljjcoder.style.citypickerview), written from the
// app's callers: a bottom dialog with province, city and district wheels over the sample data in
// CityData; submit reports the three choices, cancel reports onCancel.
package com.lljjcoder.style.citypickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.PickerDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private PickerDialog mDialog;

    /**
     * Only stores the context. The library's init also loads its full province data ahead of time,
     * while this stub builds its lists from CityData each time showCityPicker runs.
     */
    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        // province -> city -> districts, in data order
        Map<String, Map<String, String[]>> data = new LinkedHashMap<>();
        for (String[] row : CityData.ROWS) {
            if (!mConfig.isShowGAT() && Arrays.asList(CityData.GAT).contains(row[0])) {
                continue;
            }
            Map<String, String[]> cities = data.get(row[0]);
            if (cities == null) {
                cities = new LinkedHashMap<>();
                data.put(row[0], cities);
            }
            cities.put(row[1], Arrays.copyOfRange(row, 2, row.length));
        }
        List<String> provinces = new ArrayList<>(data.keySet());

        mDialog = new PickerDialog(mContext, "取消", "确定", true);
        NumberPicker province = mDialog.addColumn(provinces.toArray(new String[0]), mConfig.isProvinceCyclic(), 0);
        NumberPicker city = mDialog.addColumn(new String[0], mConfig.isCityCyclic(), 0);
        NumberPicker district = mDialog.addColumn(new String[0], mConfig.isDistrictCyclic(), 0);

        Runnable fillDistricts = () -> {
            Map<String, String[]> cities = data.get(provinces.get(province.getValue()));
            String[] districts = cities.get(new ArrayList<>(cities.keySet()).get(city.getValue()));
            PickerDialog.setLabels(district, districts);
            district.setValue(0);
        };
        Runnable fillCities = () -> {
            Map<String, String[]> cities = data.get(provinces.get(province.getValue()));
            PickerDialog.setLabels(city, cities.keySet().toArray(new String[0]));
            city.setValue(0);
            fillDistricts.run();
        };
        fillCities.run();
        province.setOnValueChangedListener((p, oldVal, newVal) -> fillCities.run());
        city.setOnValueChangedListener((p, oldVal, newVal) -> fillDistricts.run());

        mDialog.setOnSubmit(v -> {
            if (mListener != null) {
                mListener.onSelected(new ProvinceBean(province.getDisplayedValues()[province.getValue()]),
                        new CityBean(city.getDisplayedValues()[city.getValue()]),
                        new DistrictBean(district.getDisplayedValues()[district.getValue()]));
            }
        });
        mDialog.setOnCancel(() -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        mDialog.show();
    }

    public void hide() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}

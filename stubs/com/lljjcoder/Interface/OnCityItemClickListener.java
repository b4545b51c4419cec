// Replacement for the city picker's OnCityItemClickListener (com.lljjcoder.Interface), written from the
// app's callers: the chosen province, city and district on submit; onCancel when the picker is cancelled.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}

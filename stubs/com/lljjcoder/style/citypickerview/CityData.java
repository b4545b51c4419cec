// Replacement for the city picker's province/city data (com.lljjcoder): a small sample of provinces,
// each with a few cities and districts. The GAT entries (Hong Kong, Macao) are listed only with
// setShowGAT(true).
package com.lljjcoder.style.citypickerview;

final class CityData {

    private CityData() {
    }

    /** Rows: {province, city, district, district, ...}; a province spans consecutive rows. */
    static final String[][] ROWS = {
            {"北京市", "北京市", "东城区", "西城区", "朝阳区", "海淀区"},
            {"天津市", "天津市", "和平区", "河西区", "南开区"},
            {"上海市", "上海市", "黄浦区", "徐汇区", "浦东新区"},
            {"重庆市", "重庆市", "渝中区", "江北区", "沙坪坝区"},
            {"广东省", "广州市", "越秀区", "天河区", "海珠区"},
            {"广东省", "深圳市", "福田区", "罗湖区", "南山区"},
            {"浙江省", "杭州市", "上城区", "西湖区", "滨江区"},
            {"浙江省", "宁波市", "海曙区", "江北区", "鄞州区"},
            {"四川省", "成都市", "锦江区", "青羊区", "武侯区"},
            {"四川省", "绵阳市", "涪城区", "游仙区"},
            {"香港特别行政区", "香港岛", "中西区", "湾仔区", "东区"},
            {"澳门特别行政区", "澳门半岛", "花地玛堂区", "大堂区"},
    };

    static final String[] GAT = {"香港特别行政区", "澳门特别行政区"};
}

/*
 * A status code and a list of addresses. Each address has an id, a default flag, a name and phone,
 * and the province, city, area and detailed address as separate strings.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

import java.io.Serializable;
import java.util.List;

/**
 * Only ResultBean is Serializable, not this outer class, so a single address can be passed through
 * serialization on its own but the list wrapper cannot.
 */
public class AddressListBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean implements Serializable {
        private int addressId;
        /**
         * Named isDefault, which yields the getter isIsDefault.
         */
        private boolean isDefault;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String detailedAddress;

        public int getAddressId() { return addressId; }
        public boolean isIsDefault() { return isDefault; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getProvince() { return province; }
        public String getCity() { return city; }
        public String getArea() { return area; }
        public String getDetailedAddress() { return detailedAddress; }
    }
}

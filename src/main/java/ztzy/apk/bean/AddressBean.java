/*
 * Models a three-level cascade of label/value nodes (province, city, area) for an options picker.
 * Only the province implements IPickerViewData, and its label is reached only through
 * getPickerViewText(). Each level's children list is whatever was set, null if none.
 */
package ztzy.apk.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the assets file data.json (province -> children cities -> children areas,
 * each with value and label). The options picker shows it through getPickerViewText().
 */
public class AddressBean implements IPickerViewData {
    private List<ChildrenBeanX> children;
    private String value;
    /**
     * Has no getter or setter of its own; getPickerViewText() is its only reader.
     */
    private String label;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        // Returns null for a province whose label was never set.
        return label;
    }

    /**
     * A city.
     */
    public static class ChildrenBeanX {
        /**
         * ChildrenBeanX is static, so a city keeps no reference to its province; unlike the
         * province it does not implement IPickerViewData.
         */
        private List<ChildrenBean> children;
        private String label;
        private String value;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * An area.
         */
        public static class ChildrenBean {
            /**
             * Leaf level: unlike the two levels above, it has no children list.
             */
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}

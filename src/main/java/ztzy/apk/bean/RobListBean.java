/*
 * Extends BaseBean with one list of RobBean entries, which is null until setList is called and has
 * package access.
 */
package ztzy.apk.bean;

import java.util.List;

public class RobListBean extends BaseBean {
    List<RobBean> list;

    public List<RobBean> getList() {
        return list;
    }

    public void setList(List<RobBean> list) {
        this.list = list;
    }
}

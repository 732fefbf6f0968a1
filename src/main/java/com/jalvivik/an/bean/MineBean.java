/*
 * Describes one menu row: an icon resource, a label and two flags, plus a factory that builds the
 * fixed menu.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.R;

import java.util.ArrayList;
import java.util.List;

public class MineBean {
    private int pic;
    private String itemName;
    private boolean isIdCard;
    private boolean isBindIdCard;


    /**
     * The three-argument form leaves isBindIdCard at its Java default of false.
     */
    public MineBean(int pic, String itemName, boolean isIdCard) {
        this.pic = pic;
        this.itemName = itemName;
        this.isIdCard = isIdCard;
    }

    /**
     * Sets both flags. The one call to this form in getMineBeanList passes false, which gives the
     * same state as the three-argument form.
     */
    public MineBean(int pic, String itemName, boolean isIdCard, boolean isBindIdCard) {
        this.pic = pic;
        this.itemName = itemName;
        this.isIdCard = isIdCard;
        this.isBindIdCard = isBindIdCard;
    }


    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isIdCard() {
        return isIdCard;
    }

    public void setIdCard(boolean idCard) {
        isIdCard = idCard;
    }

    public boolean isBindIdCard() {
        return isBindIdCard;
    }

    public void setBindIdCard(boolean bindIdCard) {
        isBindIdCard = bindIdCard;
    }

    /**
     * Returns a new list of seven entries in insertion order, each with isIdCard false; the
     * icon_mine_7 entry sits fifth, between icon_mine_4 and icon_mine_5.
     */
    public static List<MineBean> getMineBeanList() {
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean(R.drawable.icon_mine_1, "终端管理", false));
        list.add(new MineBean(R.drawable.icon_mine_2, "报表管理", false));
        list.add(new MineBean(R.drawable.icon_mine_3, "权限管理", false));
        list.add(new MineBean(R.drawable.icon_mine_4, "商店", false));
        list.add(new MineBean(R.drawable.icon_mine_7, "NFC ID卡管理", false, false));
        list.add(new MineBean(R.drawable.icon_mine_5, "帮助与反馈", false));
        list.add(new MineBean(R.drawable.icon_mine_6, "系统设置", false));

        return list;
    }

}

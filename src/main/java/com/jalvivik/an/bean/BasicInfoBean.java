package com.jalvivik.an.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of the device detail list: type 1 is a title, type 2 a grid of people.
 */
public class BasicInfoBean implements MultiItemEntity {
    private int type;
    private String title;
    private List<PersonInfo> items;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<PersonInfo> getItems() {
        return items;
    }

    public static class PersonInfo {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}

/*
 * Stores three strings for a chat team entry: delete_announcement, people and wSId. Each holds a
 * text value, as in the sample above, rather than a boolean.
 */
package com.jalvivik.an.bean;

public class MyChatTeamAnnouncementBean {

    /**
     * delete_announcement : 有权限
     * people : 有权限
     * wSId : wSId1
     */

    private String delete_announcement;
    private String people;
    private String wSId;

    /**
     * These accessors use a lowercase w in getwSId and setwSId.
     */
    public String getwSId() {
        return wSId;
    }

    public void setwSId(String wSId) {
        this.wSId = wSId;
    }

    public String getDelete_announcement() {
        return delete_announcement;
    }

    public void setDelete_announcement(String delete_announcement) {
        this.delete_announcement = delete_announcement;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }
}

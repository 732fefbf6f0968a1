/*
 * Holds a factory's name, description, address, ids, the extra int lie and create/update times.
 * Several constructors each fill a different subset of fields and leave the rest null or 0, so
 * which getters return real values depends on the constructor used.
 */
package com.jalvivik.an.bean;

public class FactoryBean {
    String createTime;
    String factoryExplain;
    int id;
    String name;
    int uid;
    String address;


    /**
     * Only the (id, lie) constructor and setLie assign this; every other constructor leaves it 0.
     */
    int  lie;

    /**
     * Sets name, uid, address and description, but leaves id at 0.
     */
    public FactoryBean(String name, int uid, String address, String factoryExplain) {
        this.name = name;
        this.uid = uid;
        this.address = address;
        this.factoryExplain = factoryExplain;
    }



    /**
     * Sets id alongside name, address and uid, but leaves factoryExplain null.
     */
    public FactoryBean(String name, String address, int id, int uid) {
        this.name = name;
        this.id = id;
        this.uid = uid;
        this.address = address;
    }

    /**
     * Carries only id and lie; name, address, description and both times stay null.
     */
    public FactoryBean(int id, int lie) {
        this.id = id;
        this.lie = lie;
    }

    public FactoryBean() {
    }

    /**
     * Sets description with id and uid only; name and address stay null.
     */
    public FactoryBean(String factoryExplain, int id, int uid) {
        this.factoryExplain = factoryExplain;
        this.id = id;
        this.uid = uid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFactoryExplain() {
        return factoryExplain;
    }

    public void setFactoryExplain(String factoryExplain) {
        this.factoryExplain = factoryExplain;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLie() {
        return lie;
    }

    public void setLie(int lie) {
        this.lie = lie;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Package-private like the other fields, so code in the same package can read or write it
     * directly, bypassing the accessors.
     */
    String updateTime;

}

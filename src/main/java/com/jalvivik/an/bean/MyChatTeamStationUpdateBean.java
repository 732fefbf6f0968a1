package com.jalvivik.an.bean;

/**
 * Station state or battery notice carried as the content of a team message.
 */
public class MyChatTeamStationUpdateBean {
    private String type;
    private String name;
    private String state;
    private String stateName;
    private String power;
    private String powerName;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getPower() {
        return power;
    }

    public String getPowerName() {
        return powerName;
    }
}

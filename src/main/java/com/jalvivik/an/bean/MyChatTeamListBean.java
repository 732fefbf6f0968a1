/*
 * Response whose data is a list of DataDTO entries, each with tid and tname, owner, accid with
 * accidtoken, announcement and intro text, several int mode and mute settings, a member list, a
 * size, long create and update times, wFId, wRId, wSId and poId, and an expandContent string.
 * Unlike most response beans here, every DataDTO field has both a getter and a setter, so entries
 * can be built or edited locally as well as read.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class MyChatTeamListBean extends BaseResponse {
    /**
     * data is a list at the top level, not an object, and is null if nothing was filled in.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * tid, owner and accid are Strings, so compare them with equals rather than ==.
         */
        private String tid;
        private String tname;
        private String owner;
        private String accid;
        private String accidtoken;
        private String announcement;
        private String intro;
        /**
         * beinvitemode, joinmode, maxusers, mute, muteType, open, upcustommode and uptinfomode are
         * ints, so a missing value reads 0 and can't be told apart from an explicit 0.
         */
        private int beinvitemode;
        private int joinmode;
        private int maxusers;
        /**
         * members stays null until set; setMembers stores the given list itself, so later changes
         * to that list show through getMembers.
         */
        private List<String> members;
        private int mute;
        private int muteType;
        private int open;
        /**
         * size is kept apart from members, so nothing here keeps it equal to the list's length.
         */
        private int size;
        /**
         * createtime and updatetime are longs, so values past the int range, such as millisecond
         * timestamps, fit; this class does not fix their unit.
         */
        private long createtime;
        private long updatetime;
        private int upcustommode;
        private int uptinfomode;
        /**
         * wFId, wRId, wSId and poId are ints that read 0 when unset; their accessors keep a
         * lowercase w, as in getwFId and setwFId.
         */
        private int wFId;
        private int wRId;
        private int wSId;
        private int poId;
        /**
         * expandContent is stored and returned as is, with no parsing or checks in this class.
         */
        private String expandContent;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public String getOwner() {
            return owner;
        }

        /**
         * Nothing here checks owner against members.
         */
        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getAccidtoken() {
            return accidtoken;
        }

        public void setAccidtoken(String accidtoken) {
            this.accidtoken = accidtoken;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getBeinvitemode() {
            return beinvitemode;
        }

        public void setBeinvitemode(int beinvitemode) {
            this.beinvitemode = beinvitemode;
        }

        public int getJoinmode() {
            return joinmode;
        }

        public void setJoinmode(int joinmode) {
            this.joinmode = joinmode;
        }

        public int getMaxusers() {
            return maxusers;
        }

        public void setMaxusers(int maxusers) {
            this.maxusers = maxusers;
        }

        public List<String> getMembers() {
            return members;
        }

        public void setMembers(List<String> members) {
            this.members = members;
        }

        public int getMute() {
            return mute;
        }

        public void setMute(int mute) {
            this.mute = mute;
        }

        public int getMuteType() {
            return muteType;
        }

        public void setMuteType(int muteType) {
            this.muteType = muteType;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public int getUpcustommode() {
            return upcustommode;
        }

        public void setUpcustommode(int upcustommode) {
            this.upcustommode = upcustommode;
        }

        public int getUptinfomode() {
            return uptinfomode;
        }

        public void setUptinfomode(int uptinfomode) {
            this.uptinfomode = uptinfomode;
        }

        public int getwFId() {
            return wFId;
        }

        public void setwFId(int wFId) {
            this.wFId = wFId;
        }

        public int getwRId() {
            return wRId;
        }

        public void setwRId(int wRId) {
            this.wRId = wRId;
        }

        public int getwSId() {
            return wSId;
        }

        public void setwSId(int wSId) {
            this.wSId = wSId;
        }

        public int getPoId() {
            return poId;
        }

        public void setPoId(int poId) {
            this.poId = poId;
        }

        public String getExpandContent() {
            return expandContent;
        }

        public void setExpandContent(String expandContent) {
            this.expandContent = expandContent;
        }
    }
}

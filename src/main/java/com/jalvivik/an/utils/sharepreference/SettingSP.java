/*
 * Keeps app settings and small cached records in one SharedPreferences store, obtained through
 * PreferencesHelper with the application context, and exposes each entry as a static getter and
 * setter pair keyed by the string constants below. Setters write with apply(), which updates the
 * in-memory map at once and saves to disk in the background, so a getter called right afterwards
 * already sees the new value. Objects and lists are turned into JSON with Gson on write and parsed
 * back on read. deleteTeamListItem and setDeleteTeamInfoList read a whole team list, change it and
 * write it back.
 */
package com.jalvivik.an.utils.sharepreference;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvivik.an.MyApplication;
import com.jalvivik.an.bean.DeleteTeamInfoBean;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.MessageListBean2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SettingSP {
    /**
     * Each constant is the literal key on disk. Changing its text makes values saved under the old
     * text unreachable, and no two constants may share the same text.
     */
    public static final String USER_INFO = "zoqin_USER_INFO";
    public static final String PUSH_TOKEN = "PUSH_TOKEN";
    public static final String IS_FROM = "IS_FROM";
    public static final String BASE_URI = "BASE_URI";
    public static final String IS_FIRST_FACTORY = "IS_FIRST_FACTORY";
    public static final String IS_FIRST_ROOM = "IS_FIRST_ROOM";
    public static final String IS_FIRST_STATION = "IS_FIRST_STATION";
    public static final String FACTORY_ID = "FACTORY_ID";
    public static final String MAIN_MESSAGE = "MAIN_MESSAGE";
    public static final String SHARE_MESSAGE = "SHARE_MESSAGE";
    public static final String SHARE_ACCEPT_MESSAGE = "SHARE_ACCEPT_MESSAGE";
    public static final String USER_SEARCH_CHOOSE_SIGN = "USER_SEARCH_CHOOSE_SIGN";
    public static final String USER_SIGN_CHOOSE_NFC_OR_SCAN = "USER_SIGN_CHOOSE_NFC_OR_SCAN";
    public static final String USER_SEARCH_CHOOSE_NFC_OR_SCAN = "USER_SEARCH_CHOOSE_NFC_OR_SCAN";
    public static final String USER_SIGN_IN_CHOOSE_TYPE = "USER_SIGN_IN_CHOOSE_TYPE";
    public static final String IS_FIRST = "IS_FIRST";
    public static final String DELETE_TEAM_LIST = "DELETE_TEAM_LIST";
    public static final String DELETE_SYSTEM_INFO = "DELETE_SYSTEM_INFO";
    public static final String MESSAGE_TYPE = "MESSAGE_TYPE";
    public static final String DELETE_TEAM_INFO = "DELETE_TEAM_INFO";
    public static final String IS_EXPAND_DETAILS = "IS_EXPAND_DETAILS";
    public static final String BIAO_SHI = "BIAO_SHI";
    public static final String MQTT_URI = "MQTT_URI";
    public static final String HOTSPOT_URI = "HOTSPOT_URI";
    public static final String SHOP_URI = "SHOP_URI";
    // save user info
    public static void setUserInfo(LoginPhoneBean bean) {
        // A null bean is saved as an empty string rather than removing the key. getUserInfo then
        // passes that empty string to Gson, which yields null, the same result as when nothing was
        // ever saved.
        if (bean == null) {
            PreferencesHelper.getSharedPreferences(MyApplication.getContext()).edit()
                    .putString(USER_INFO, "")
                    .apply();
            return;
        }
        Gson gson = new Gson();
        // Serializing against LoginPhoneBean.class writes the fields of that declared type, which
        // matches the class getUserInfo uses to parse it back.
        String result = gson.toJson(bean, LoginPhoneBean.class);
        PreferencesHelper.getSharedPreferences(MyApplication.getContext()).edit()
                .putString(USER_INFO, result)
                .apply();
    }

    /**
     * Returns null when no user is stored or after setUserInfo(null). Each call builds a new
     * object, so changes made to it are not saved until it is passed back to setUserInfo.
     */
    public static LoginPhoneBean getUserInfo() {
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        String str = sharedPreferences.getString(USER_INFO, "");
        Gson gson = new Gson();
        return gson.fromJson(str, LoginPhoneBean.class);
    }

    // save PushToken
    public static void setPushToken(String pushToken) {
        // Null is stored as an empty string, so a cleared token and a token that was never set
        // both read back as the empty default of getPushToken.
        if (pushToken == null) {
            PreferencesHelper.getSharedPreferences(MyApplication.getContext()).edit()
                    .putString(PUSH_TOKEN, "")
                    .apply();
            return;
        }
        PreferencesHelper.getSharedPreferences(MyApplication.getContext()).edit()
                .putString(PUSH_TOKEN, pushToken)
                .apply();
    }

    public static String getPushToken() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getString(PUSH_TOKEN, "");
    }

    // save click notify event
    public static void setIsFromClickNotify(boolean isFrom) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(IS_FROM, isFrom)
                .apply();
    }

    /**
     * Reads false until setIsFromClickNotify stores a value.
     */
    public static boolean getIsFromClickNotify() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(IS_FROM, false);
    }

    public static void setBaseUri(String baseUri) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putString(BASE_URI, baseUri)
                .apply();
    }
    /**
     * Falls back to a fixed default when no base URI has been saved. getMqttUri builds its own
     * default from whatever this returns.
     */
    public static String getBaseUri() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getString(BASE_URI, "http://192.168.1.148:7001/");
    }

    // 消息推送服务器，默认与接口服务器同一主机
    public static void setMqttUri(String mqttUri) {
        // Once set, the stored value replaces the derived default in getMqttUri entirely, even if
        // the base URI changes later.
        PreferencesHelper.getSharedPreferences(MyApplication.getContext()).edit().putString(MQTT_URI, mqttUri).apply();
    }

    public static String getMqttUri() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .getString(MQTT_URI, "tcp://" + android.net.Uri.parse(getBaseUri()).getHost() + ":1883");
    }

    // 终端配网热点的地址
    public static void setHotspotUri(String hotspotUri) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext()).edit().putString(HOTSPOT_URI, hotspotUri).apply();
    }

    public static String getHotspotUri() {
        // Unlike the MQTT default, this fallback is a fixed string that does not depend on the
        // base URI.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getString(HOTSPOT_URI, "http://192.168.1.1/");
    }

    // 商城登录接口的地址
    public static void setShopUri(String shopUri) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext()).edit().putString(SHOP_URI, shopUri).apply();
    }

    public static String getShopUri() {
        // Also a fixed fallback, not derived from the base URI.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getString(SHOP_URI, "https://dopen.weimob.com/");
    }

    //保存工厂Id
    public static void setFactoryId(int id) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putInt(FACTORY_ID, id)
                .apply();
    }
    public static Integer getFactoryId() {
        // getInt gives -1 when no factory has been saved, so callers can treat -1 as unset. The
        // int is boxed to Integer, so the result is never null.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getInt(FACTORY_ID, -1);
    }



    //主页收到的消息
    public static String getMainMessage() {
        // Passing null to setMainMessage removes the entry through putString, after which this
        // returns the empty default again.
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        return sharedPreferences.getString(MAIN_MESSAGE, "");
    }

    public static void setMainMessage(String mainMessage) {
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        sharedPreferences.edit().putString(MAIN_MESSAGE, mainMessage).apply();
    }

    //以下是发起共享时保存的临时备注
    public static String getShareMessage() {
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        return sharedPreferences.getString(SHARE_MESSAGE, "");
    }

    public static void setShareMessage(String shareMessage) {
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        sharedPreferences.edit().putString(SHARE_MESSAGE, shareMessage).apply();
    }

    //以下是接受共享时保存的临时备注
    public static String getShareAcceptMessage() {
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        return sharedPreferences.getString(SHARE_ACCEPT_MESSAGE, "");
    }

    public static void setShareAcceptMessage(String message) {
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        sharedPreferences.edit().putString(SHARE_ACCEPT_MESSAGE, message).apply();
    }

    // 选择 搜索/签到
    public static boolean getUserSearchOrSign() {
        // Reads true when unset. Both NFC-or-scan choices below use the same default.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(USER_SEARCH_CHOOSE_SIGN, true);
    }

    public static void setUserSearchOrSign(boolean choose) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(USER_SEARCH_CHOOSE_SIGN, choose)
                .apply();
    }

    // NFC 或 扫码 的选择
    public static boolean getUserSignChooseNfcOrScan() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(USER_SIGN_CHOOSE_NFC_OR_SCAN, true);
    }

    public static void setUserSignChooseNfcOrScan(boolean choose) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(USER_SIGN_CHOOSE_NFC_OR_SCAN, choose)
                .apply();
    }

    // 搜索工站时 NFC 或 扫码 的选择，与签到的选择分开保存
    public static boolean getUserSearchChooseNfcOrScan() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(USER_SEARCH_CHOOSE_NFC_OR_SCAN, true);
    }

    public static void setUserSearchChooseNfcOrScan(boolean choose) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(USER_SEARCH_CHOOSE_NFC_OR_SCAN, choose)
                .apply();
    }

    /**
     * 签到方式的选择，默认值为一个空格
     */
    public static String getUserSignInChooseType() {
        // Because the unset value is a space, a TextUtils.isEmpty check on the result is false
        // even when nothing was saved. Compare against the space to detect the default.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getString(USER_SIGN_IN_CHOOSE_TYPE, " ");
    }

    public static void setUserSignInChooseType(String type) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putString(USER_SIGN_IN_CHOOSE_TYPE, type)
                .apply();
    }

    // 以下是首次使用的标记
    public static boolean getIsFirst() {
        // All four first-use flags default to true, so each reads true until its setter stores
        // false.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(IS_FIRST, true);
    }

    public static void setIsFirst(boolean isFirst) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(IS_FIRST, isFirst)
                .apply();
    }

    public  static boolean getIsFirstFactory() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(IS_FIRST_FACTORY, true);
    }

    public static void setIsFirstFactory(boolean isFirstFactory) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(IS_FIRST_FACTORY, isFirstFactory)
                .apply();
    }

    public static boolean getIsFirstRoom() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(IS_FIRST_ROOM, true);
    }

    public static void setIsFirstRoom(boolean isFirstRoom) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(IS_FIRST_ROOM, isFirstRoom)
                .apply();
    }

    public static boolean getIsFirstStation() {
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(IS_FIRST_STATION, true);
    }

    public static void setIsFirstStation(boolean isFirstStation) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(IS_FIRST_STATION, isFirstStation)
                .apply();
    }

    // 解散群组列表的保存
    public static List<MessageListBean2> getDeleteTeamList() {
        // Never returns null: an unset or empty entry gives a new empty list. Otherwise the JSON
        // is parsed and each item is rebuilt from only its id, station name, notice flag, factory
        // address, unread count, recent message and recent time. The caller gets fresh objects
        // that it can change without affecting what is stored.
        SharedPreferences sp = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        Gson gson = new Gson();
        String deleteStationString = sp.getString(DELETE_TEAM_LIST, "");
        if (!TextUtils.isEmpty(deleteStationString)) {
            List<MessageListBean2> deleteTeamList =
                    gson.fromJson(deleteStationString, new TypeToken<List<MessageListBean2>>() {}.getType());
            List<MessageListBean2> list = new ArrayList<>();
            for (MessageListBean2 deleteTeam : deleteTeamList) {
                MessageListBean2 team = new MessageListBean2();
                team.setId(deleteTeam.getId());
                team.setStationName(deleteTeam.getStationName());
                team.setNotice(deleteTeam.isNotice());
                team.setFactoryAddress(deleteTeam.getFactoryAddress());
                team.setNoReadNum(deleteTeam.getNoReadNum());
                team.setRecentMessage(deleteTeam.getRecentMessage());
                team.setRecentTime(deleteTeam.getRecentTime());
                list.add(team);
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    public static void setDeleteTeamList(List<MessageListBean2> list) {
        // The input must not be null, because the loop would throw a NullPointerException. An
        // empty list stores []. The same seven fields as in getDeleteTeamList are copied before
        // writing, so no other field of the beans is saved, and the whole stored list is replaced.
        List<MessageListBean2> deleteTeamList = new ArrayList<>();
        for (MessageListBean2 messageListBean2 : list) {
            MessageListBean2 deleteTeam = new MessageListBean2();
            deleteTeam.setId(messageListBean2.getId());
            deleteTeam.setStationName(messageListBean2.getStationName());
            deleteTeam.setNotice(messageListBean2.isNotice());
            deleteTeam.setFactoryAddress(messageListBean2.getFactoryAddress());
            deleteTeam.setNoReadNum(messageListBean2.getNoReadNum());
            deleteTeam.setRecentMessage(messageListBean2.getRecentMessage());
            deleteTeam.setRecentTime(messageListBean2.getRecentTime());
            deleteTeamList.add(deleteTeam);
        }
        Gson gson = new Gson();
        String deleteTeamListStr = gson.toJson(deleteTeamList);
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putString(DELETE_TEAM_LIST, deleteTeamListStr)
                .apply();
    }

    public static void deleteTeamListItem(String id) {
        // Works on the fresh copy from getDeleteTeamList and removes only the first entry whose id
        // equals the argument, then writes the whole list back. When nothing matches, nothing is
        // written. For stored ids [a, b, a], deleteTeamListItem with a leaves [b, a]. Every stored
        // entry needs a non-null id, since equals is called on it.
        List<MessageListBean2> messageListBeans = getDeleteTeamList();
        MessageListBean2 deleted = null;
        for (MessageListBean2 bean : messageListBeans) {
            if (bean.getId().equals(id)) {
                deleted = bean;
                break;
            }
        }
        if (deleted != null) {
            messageListBeans.remove(deleted);
            setDeleteTeamList(messageListBeans);
        }
    }

    public static String getDeleteSystemInfo() {
        // Stored as one plain string, unlike the JSON lists around it, and empty when unset.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getString(DELETE_SYSTEM_INFO, "");
    }

    public static void setDeleteSystemInfo(String receipt) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit().putString(DELETE_SYSTEM_INFO, receipt)
                .apply();
    }

    //保存解散团队的公告
    public static List<DeleteTeamInfoBean> getDeleteTeamInfoList() {
        // Like getDeleteTeamList, returns a new empty list when nothing is stored. Otherwise it
        // rebuilds each entry from just its team id and announcement.
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        Gson gson = new Gson();
        String deleteTeamStr = sharedPreferences.getString(DELETE_TEAM_INFO, "");
        if (!TextUtils.isEmpty(deleteTeamStr)) {
            List<DeleteTeamInfoBean> deleteTeamInfoList = gson.fromJson(deleteTeamStr, new TypeToken<List<DeleteTeamInfoBean>>() {}.getType());
            List<DeleteTeamInfoBean> list = new ArrayList<>();
            for (DeleteTeamInfoBean deleteTeamInfo : deleteTeamInfoList) {
                DeleteTeamInfoBean deleteTeamInfoBean = new DeleteTeamInfoBean();
                deleteTeamInfoBean.setAnnouncement(deleteTeamInfo.getAnnouncement());
                deleteTeamInfoBean.setTeamId(deleteTeamInfo.getTeamId());
                list.add(deleteTeamInfoBean);
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    public static void setDeleteTeamInfoList(String teamId, String info) {
        // Works as insert-or-replace keyed by team id. The first entry with the same id is
        // dropped, the new one is appended at the end, and then the whole list is rewritten. For
        // [t1: x, t2: y], calling with t1 and z stores [t2: y, t1: z]. The size check only skips
        // the search on an empty list. Stored team ids must be non-null, because equals is called
        // on them.
        List<DeleteTeamInfoBean> deleteTeamInfoList = getDeleteTeamInfoList();
        if (deleteTeamInfoList.size() > 0) {
            DeleteTeamInfoBean deleteFlag = null;
            for (DeleteTeamInfoBean bean : deleteTeamInfoList) {
                if (bean.getTeamId().equals(teamId)) {
                    deleteFlag = bean;
                    break;
                }
            }
            if (deleteFlag != null) deleteTeamInfoList.remove(deleteFlag);
        }
        DeleteTeamInfoBean deleteTeamInfoBean = new DeleteTeamInfoBean();
        deleteTeamInfoBean.setTeamId(teamId);
        deleteTeamInfoBean.setAnnouncement(info);
        deleteTeamInfoList.add(deleteTeamInfoBean);
        Gson gson = new Gson();
        String s = gson.toJson(deleteTeamInfoList);
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putString(DELETE_TEAM_INFO, s)
                .apply();
    }

    public static String getDeleteTeamInfoByTeamId(String teamId) {
        // Parses the stored JSON directly instead of going through getDeleteTeamInfoList. Returns
        // the announcement of the first entry whose team id matches, or an empty string when the
        // entry is unset, empty or has no match.
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(MyApplication.getContext());
        Gson gson = new Gson();
        String deleteTeamStr = sharedPreferences.getString(DELETE_TEAM_INFO, "");
        String res = "";
        if (!TextUtils.isEmpty(deleteTeamStr)) {
            List<DeleteTeamInfoBean> deleteTeamInfoList = gson.fromJson(deleteTeamStr, new TypeToken<List<DeleteTeamInfoBean>>() {}.getType());
            for (DeleteTeamInfoBean deleteTeamInfo : deleteTeamInfoList) {
                if (deleteTeamInfo.getTeamId().equals(teamId)) {
                    res = deleteTeamInfo.getAnnouncement();
                    break;
                }
            }
        }
        return res;
    }

    //保存消息类型
    public static String getMessageType() {
        // Returns the empty string until setMessageType saves a value. Passing null to the setter
        // removes the value again.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getString(MESSAGE_TYPE, "");
    }
    public static void setMessageType(String type) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putString(MESSAGE_TYPE, type)
                .apply();
    }


    //保存团队详情中的站所是否展开的状态
    public static boolean getIsExpandStation() {
        // Unlike the first-use flags, this defaults to false, so the state reads as not expanded
        // until it is set.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getBoolean(IS_EXPAND_DETAILS, false);
    }

    public static void setIsExpandStation(boolean isExpand) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putBoolean(IS_EXPAND_DETAILS, isExpand)
                .apply();
    }

    //保存首页的标识
    public static String getBiaoShi() {
        // Empty string when BIAO_SHI has never been set.
        return PreferencesHelper.getSharedPreferences(MyApplication.getContext()).getString(BIAO_SHI, "");

    }

    public static void setBiaoShi(String biaoShi) {
        PreferencesHelper.getSharedPreferences(MyApplication.getContext())
                .edit()
                .putString(BIAO_SHI, biaoShi)
                .apply();
    }

}

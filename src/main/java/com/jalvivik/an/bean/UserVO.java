package com.jalvivik.an.bean;

/**
 * Body of system/user/updateLastUser; no screen sends it.
 */
public class UserVO {
}

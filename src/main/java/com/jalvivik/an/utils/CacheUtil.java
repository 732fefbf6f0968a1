/*
 * Measures and empties the app's internal and external cache directories. getCacheSize adds up the
 * length of every file under both directories, walking subfolders recursively, and clearAppCache
 * deletes both trees, the directories included.
 */
package com.jalvivik.an.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

public class CacheUtil {

    /**
     *  get app cache size
     */
    public static String getCacheSize(Context context) {
        long cacheSize = 0L;
        try {
            File cacheDir = context.getCacheDir();
            File externalCacheDir = context.getExternalCacheDir();

            if (cacheDir != null) {
                cacheSize += getFolderSize(cacheDir);
            }

            if (externalCacheDir != null) {
                cacheSize += getFolderSize(externalCacheDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 如果缓存大小大于一定的字节数，就使用格式化单位显示为 KB、MB、GB
        if (cacheSize > 1000) {
            return Formatter.formatFileSize(context, cacheSize);
        } else {
            return cacheSize + " B"; // 如果小于指定字节，就使用字节显示
        }
    }

    // 递归计算文件夹大小
    private static long getFolderSize(File folder) {
        long folderSize = 0;
        try {
            if (folder.isDirectory()) {
                // listFiles returns null when the folder cannot be read, and that folder then
                // counts as zero.
                File[] fileList = folder.listFiles();
                if (fileList != null) {
                    for (File file : fileList) {
                        if (file.isFile()) {
                            folderSize += file.length();
                        } else {
                            folderSize += getFolderSize(file);
                        }
                    }
                }
            } else if (folder.isFile()) {
                folderSize += folder.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folderSize;
    }

    /**
     *  clear all cache
     */
    public static void clearAppCache(Context context) {
        try {
            File cacheDir = context.getCacheDir();
            File externalCacheDir = context.getExternalCacheDir();

            if (cacheDir != null) {
                deleteFolder(cacheDir);
            }

            if (externalCacheDir != null) {
                deleteFolder(externalCacheDir);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 递归删除文件夹及其内容
    private static void deleteFolder(File folder) {
        // Children are deleted first because File.delete does not remove a directory that still
        // has entries.
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteFolder(file);
                }
            }
        }
        // The folder itself is deleted too, so clearAppCache removes the cache directories, not
        // only their contents; a failed delete is ignored.
        folder.delete();
    }

}

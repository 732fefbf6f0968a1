/*
 * Reads and writes byte arrays from a File, a content Uri opened through the application context,
 * and the app's internal storage. It also saves an OkHttp response body to disk with progress
 * reports, builds and lists directories under the app's external files directory, and searches
 * directory trees for a file suffix. Every method is static except readFromSD, which needs an
 * instance. getAllFiles collects its results in one static list that recursive calls append to and
 * that persists between calls unless reset. Several methods catch errors and report them as false
 * or null, while readFileBytes, readDocumentFileBytes, readFromSD and writeExternal throw
 * IOException to the caller.
 */
package com.jalvivik.an.ble;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.jalvivik.an.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class MyFileUtil {
    /**
     * Shared result list for getAllFiles; callers get this same object back, so a later reset or
     * search changes a list they already hold.
     */
    private static List<String> fileList = new ArrayList<String>();

    /**
     * Prints any IOException instead of propagating it, so cleanup in an error path cannot replace
     * the original failure; null is ignored.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * read file's bytes
     */
    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // The array length is the file length at the time of the call, so an empty file yields
            // a zero-length array.
            byte[] buffer = new byte[(int) file.length()];
            inputStream.read(buffer);
            return buffer;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * get file byte from path(uri)
     */
    public static byte[] readDocumentFileBytes(Uri uri) throws IOException {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            // Reads in 1024-byte chunks into a growing buffer, because a content Uri gives no
            // length up front; the loop ends when read returns -1.
            inputStream = MyApplication.getContext().getContentResolver().openInputStream(uri);
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return outputStream.toByteArray();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * inName holds the bytes to write; outName is a file in the app's internal files directory,
     * and any existing content is replaced.
     */
    public static boolean writeFile(String outName, byte[] inName) {
        boolean ret = false;
        //创建输出流对象
        try {
            //打开应用私有文件，覆盖原有内容
            FileOutputStream fos = MyApplication.getContext().openFileOutput(outName,Context.MODE_PRIVATE);
            try {
                //写入字节数据
                fos.write(inName);
            } finally {
                //关闭写入流
                fos.close();
            }
            //返回成功
            ret = true;
        } catch (Exception e) {
            //输出异常信息
            e.printStackTrace();
        }
        // Still false if opening, writing or closing threw, in which case the stack trace has been
        // printed.
        return ret;
    }

    /**
     * read file by bytes
     */
    public static byte[] readFile(String inName) {
        // Stays null when the file cannot be opened or read; an existing empty file gives a
        // zero-length array.
        byte[] ret = null;
        //打开文件输入流
        try {
            // Opens the same internal files directory that writeFile writes to, so the two methods
            // round-trip bytes by file name.
            FileInputStream fis = MyApplication.getContext().openFileInput(inName);
            //获取文件输入流长度
            ret = new byte[fis.available()];
            //读取数据
            fis.read(ret);
            //关闭文件输入流
            fis.close();
        } catch (Exception e) {

            //捕获异常后打印
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 读取外部存储应用目录下的文件内容
     * @param fileName 	文件名
     * @return 文件内容
     * @throws IOException
     */
    public String readFromSD(String fileName) throws IOException {
        // Returns "content\npath" when external storage is mounted, and an empty string otherwise.
        // The content is decoded with the platform default charset.
        StringBuilder sb = new StringBuilder("");
        // When storage is not mounted, the method only logs and returns the empty builder's
        // contents.
        if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            // The path is the app-specific external files directory plus a separator and fileName;
            // for example fileName "a.txt" becomes "<external files dir>/a.txt".
            String path = MyApplication.getContext().getExternalFilesDir(null).getPath()+ File.separator+fileName;
            Log.e("MyFileUtil readFromSD",path);
            File file = new File(path);
            FileInputStream fis = new FileInputStream(file);
            byte[] temp = new byte[1024];
            int len = 0;
            // 读取文件内容:
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((len = fis.read(temp)) > 0) {
                bos.write(temp, 0, len);
            }
            //关闭输入流
            fis.close();
            sb.append(new String(bos.toByteArray()));
            sb.append("\n");
            sb.append(path);
            //返回的字符串格式: 文件内容\n文件地址
            return sb.toString();
        }else {
            Log.e("MyFileUtil readFromSD", "SD卡不存在或者不可读写");
        }
        return sb.toString();
    }

    /**
     * An existing file counts as already saved: the method returns true at once without reading
     * the response.
     */
    public static boolean saveFileToSD(String filename, Response responseBody, SaveFileCallBack callBack){

        File file = new File(filename);
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            if (file.exists()) {
                return true;
            }
            file.createNewFile();

            fos = new FileOutputStream(file);
            is = responseBody.body().byteStream();
            // Progress is total / totalLength * 100, truncated to int; for example 512 of 2048
            // bytes gives 25.
            long totalLength = responseBody.body().contentLength();

            int len = 0;
            byte[] buf = new byte[1024];
            int total = 0;
            while ((len = is.read(buf)) != -1) {
                total += len;
                // The callback runs once per chunk, before that chunk is written, on the calling
                // thread.
                if (callBack != null)
                    callBack.saveFileProgress((int) ((float) total / totalLength * 100));

                fos.write(buf, 0, len);
            }
            fos.close();
            is.close();
            return true;

        } catch (Exception e) {
            // On any failure both streams are closed quietly and the file is deleted, so no
            // partial download stays on disk, then false is returned.
            e.printStackTrace();
            closeQuietly(fos);
            closeQuietly(is);
            file.delete();
            return false;
        }
    }

    /**
     * Joins the base path and dirName without adding a separator, so dirName must begin with one;
     * "/ota" gives "<base>/ota". A missing directory is created together with its parents.
     */
    public static String getBaseDir(String dirName) {
        String baseDir = MyApplication.getContext().getExternalFilesDir("").getAbsolutePath();

        File f = new File(baseDir + dirName);
        if (!f.exists()) {
            f.mkdirs();
        }
        return baseDir+dirName;
    }

    /**
     * Returns plain names, not paths, of regular files directly inside baseDir, without recursion;
     * null when the listing fails or throws, and an empty list when nothing matches.
     */
    public static ArrayList<String> getAllDataFileName(String baseDir, String extensionName){
        ArrayList<String> fileList = null;
        File[] files = null;
        try {
            files = new File(baseDir).listFiles();
            if(files == null){
                return null;
            }else {
                fileList = new ArrayList<String>();
            }
            for(int i = 0; i < files.length; i++){

                if(files[i].isFile()){
                    Log.e("文件", files[i].getName());
                    String fileName = files[i].getName();
                    // A plain case-sensitive suffix test, so extension "bin" also matches
                    // "file.xbin".
                    if(fileName.endsWith(extensionName)){
                        fileList.add(fileName);
                    }
                }

            }

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return fileList;
    }

    /**
     * True for any existing path, file or directory; a null name makes the File constructor throw,
     * which yields false.
     */
    public static boolean fileIsExists(String fileName){
        try{
            File f = new File(fileName);
            if(f.exists()){
                return true;
            }

        }catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 递归获取目录下指定后缀的所有文件
     * @param path 目录
     * @param extensionName 文件后缀
     * @param isReset 是否清空之前的结果
     * @return 文件绝对路径列表
     */
    public static List<String> getAllFiles(String path, String extensionName, boolean isReset) {
        // Recursive calls pass false, so a single search keeps adding to the same list; only the
        // top-level call should reset.
        if(isReset){
            fileList.clear();
        }
        File root = new File(path);
        // A missing path or an unlistable directory returns the list unchanged.
        if(!root.exists()) return fileList;

        File[] files = root.listFiles();
        if(files == null) return fileList;

        for (File file : files) {
            String fileName = file.getAbsolutePath();
            // Depth-first: a subdirectory's matches are added at the point where it appears in its
            // parent's listing.
            if (file.isDirectory()){
                getAllFiles(fileName, extensionName, false);
            }
            else {
                if(file.isFile() && file.getName().endsWith(extensionName)){
                    fileList.add(fileName);
                }
            }
        }
        return fileList;
    }

    //写内存卡
    public static void writeExternal(String fileName,String writeStr) throws IOException {
        //外部存储已挂载时才写入
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            // fileName is a full path, not one relative to an app directory; writeStr is encoded
            // with the platform default charset and replaces any existing content.
            FileOutputStream fos = new FileOutputStream(fileName);
            try {
                fos.write(writeStr.getBytes());
            } finally {
                fos.close();
            }
        }
    }

    /**
     * 删除文件
     * @param filePath 文件路径
     * @return 是否删除成功
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Directories and missing paths return false without attempting deletion.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * saveFileToSD reports progress to this as an integer percentage.
     */
    public abstract static class SaveFileCallBack {
        public abstract void saveFileProgress(int progress);
    }
}

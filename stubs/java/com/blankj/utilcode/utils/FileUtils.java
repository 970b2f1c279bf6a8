// Stand-in for Blankj utilcode's old-package FileUtils, which no registry serves: path to File,
// existence check, deleting a file and deleting a directory tree.
package com.blankj.utilcode.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** A File for the path, or null for a null or blank path. */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /** True when the file is gone afterwards; false for null, a directory, or a failed delete. */
    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    /**
     * Deletes the directory at dirPath with everything in it. True when nothing is there (also for
     * a null path); false when the path is a plain file or something could not be deleted.
     */
    public static boolean deleteDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        if (dir == null || !dir.exists()) return true;
        return dir.isDirectory() && deleteTree(dir);
    }

    private static boolean deleteTree(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() ? !deleteTree(child) : !child.delete()) return false;
            }
        }
        return dir.delete();
    }
}

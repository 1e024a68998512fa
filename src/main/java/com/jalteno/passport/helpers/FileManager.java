/*
 * Manages the downloaded content bundle in an app-private base directory. It resolves and caches
 * that directory, unpacks and deletes jalteno.zip inside it, and parses stroller.json with the
 * Gson instance from ApiManager. It also lists or checks files by paths relative to the same
 * directory. extractBundle has to succeed before the extracted files can be read, and the zip
 * stays next to them until deleteBundleZip runs.
 */
package com.jalteno.passport.helpers;

import android.content.Context;
import android.os.Environment;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.logging.Logger;
import com.jalteno.passport.model.howto.Hint;
import com.jalteno.passport.model.howto.StrollerPackage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class FileManager {

    /**
     * Set on the first getBaseDirectory call and never reset, so the first Context passed in fixes
     * the path for the life of the process.
     */
    private static String cachedDirectory = null;

    /**
     * Computed when the class loads, from the external storage root rather than from the base
     * directory.
     */
    public static final String extractedPath = Environment.getExternalStorageDirectory() + "/xextracted/jalteno_360_small/";

    /**
     * A private constructor, since every member is static.
     */
    private FileManager() {

    }

    public static String getBaseDirectory(Context context) {
        // Double-checked locking makes simultaneous first calls compute the path once. Later calls
        // skip the lock and ignore their context argument.
        if (cachedDirectory == null) {
            synchronized (FileManager.class) {
                if (cachedDirectory == null) {
                    // getAbsolutePath drops the trailing slash, so callers insert "/" before file
                    // names.
                    cachedDirectory = new File(context.getFilesDir(), "/Jalteno/").getAbsolutePath();
                }
            }
        }
        return cachedDirectory;
    }

    /**
     * Unpacks jalteno.zip into the base directory. Returns false only on a ZipException. The zip
     * stays in place until deleteBundleZip removes it.
     */
    public static boolean extractBundle(Context ctx) {
        boolean result = true;
        String zipPath = getBaseDirectory(ctx) + "/jalteno.zip";
        try {
            ZipFile zipFile = new ZipFile(zipPath);
            // The archive is extracted into the same directory that contains it.
            zipFile.extractAll(getBaseDirectory(ctx));
        } catch (ZipException e) {
            // Only a ZipException makes the result false. The caller learns whether extraction
            // finished but not why it failed.
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    public static boolean deleteBundleZip(Context ctx) {
        String zipPath = getBaseDirectory(ctx) + "/jalteno.zip";
        File zip = new File(zipPath);
        // File.delete returns false when the file is absent or cannot be removed, so a second call
        // after a successful delete returns false.
        return zip.delete();
    }

    public static long bytesToMegabytes(long bytes) {
        // Both divisions are integer divisions and truncate, so 1,572,864 bytes (1.5 MB) gives 1,
        // and anything under 1,048,576 bytes gives 0.
        return (bytes / 1024L) / 1024L;
    }


    /* reading stroller.json */
    public static StrollerPackage readStrollerPackage(Context context) {
        StrollerPackage strollerPackage = null;

        Logger.logInfo(getBaseDirectory(context) + "stroller.json");
        // try-with-resources closes the reader on every path. A missing or unreadable file leaves
        // the result null.
        try (BufferedReader reader = new BufferedReader(new FileReader(getBaseDirectory(context) + "/stroller.json"))) {
            strollerPackage = ApiManager.getGson().fromJson(reader, StrollerPackage.class);
        } catch (IOException e) {
            strollerPackage = null;
            e.printStackTrace();
        }

        return strollerPackage;
    }

    public static List<String> listHintImages(Hint hint) {
        List<String> images = new ArrayList<>();
        // hint.getImage() is taken as the name of a folder under the base directory.
        String path = getBaseDirectory(JaltenoApplication.getContext()) + "/" + hint.getImage();
        File hintImagesFolder = new File(path);
        // list returns null when the folder is missing or cannot be read, which gives an empty
        // list.
        String[] files = hintImagesFolder.list();
        if (files != null) {
            // Sorting by name gives a stable order, with "01.png" before "02.png". Each name is
            // appended to path exactly as list returned it.
            Arrays.sort(files);

            for (String s : files) {
                images.add(path + s);
            }
        }
        return images;
    }

    public static boolean fileExists(String file) {
        // The name is resolved against the base directory, so callers pass a path relative to it.
        File fileToCheck = new File(getBaseDirectory(JaltenoApplication.getContext()) + "/" + file);
        return fileToCheck.exists();
    }

}

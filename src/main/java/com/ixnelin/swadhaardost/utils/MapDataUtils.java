/*
 * Builds the data behind the dashboards' state map and puts the map page where it can be written
 * to. The state table keys 37 states and union territories by the strings "1" to "37", and the
 * colour array also has 37 entries. Files in the assets cannot be changed in place, so copyAssets
 * copies the "maps" asset folder into the app's files directory. The dashboards then write
 * mapdata.js into that copy. copyAssets is the code here that creates files/assets/maps, so it has
 * to run before anything writes there.
 */
package com.ixnelin.swadhaardost.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Data of the state map on the reporting dashboards. The map page lives in the assets folder
 * "maps" and is copied to files/assets/maps, where the dashboards write its mapdata.js.
 */
public class MapDataUtils {

    /**
     * Serves both as the asset folder that is listed and as the last part of the target path, so
     * the copy mirrors assets/maps as files/assets/maps.
     */
    private static final String MAPS_FOLDER = "maps";

    /**
     * The states and union territories keyed "1" to "37", as the dashboards look them up.
     */
    public static final String state_specific = "{" +
            "\"1\": {\"name\": \"Andhra Pradesh\"}," +
            "\"2\": {\"name\": \"Arunachal Pradesh\"}," +
            "\"3\": {\"name\": \"Assam\"}," +
            "\"4\": {\"name\": \"Bihar\"}," +
            "\"5\": {\"name\": \"Chhattisgarh\"}," +
            "\"6\": {\"name\": \"Goa\"}," +
            "\"7\": {\"name\": \"Gujarat\"}," +
            "\"8\": {\"name\": \"Haryana\"}," +
            "\"9\": {\"name\": \"Himachal Pradesh\"}," +
            "\"10\": {\"name\": \"Jharkhand\"}," +
            "\"11\": {\"name\": \"Karnataka\"}," +
            "\"12\": {\"name\": \"Kerala\"}," +
            "\"13\": {\"name\": \"Madhya Pradesh\"}," +
            "\"14\": {\"name\": \"Maharashtra\"}," +
            "\"15\": {\"name\": \"Manipur\"}," +
            "\"16\": {\"name\": \"Meghalaya\"}," +
            "\"17\": {\"name\": \"Mizoram\"}," +
            "\"18\": {\"name\": \"Nagaland\"}," +
            "\"19\": {\"name\": \"Odisha\"}," +
            "\"20\": {\"name\": \"Punjab\"}," +
            "\"21\": {\"name\": \"Rajasthan\"}," +
            "\"22\": {\"name\": \"Sikkim\"}," +
            "\"23\": {\"name\": \"Tamil Nadu\"}," +
            "\"24\": {\"name\": \"Telangana\"}," +
            "\"25\": {\"name\": \"Tripura\"}," +
            "\"26\": {\"name\": \"Uttar Pradesh\"}," +
            "\"27\": {\"name\": \"Uttarakhand\"}," +
            "\"28\": {\"name\": \"West Bengal\"}," +
            "\"29\": {\"name\": \"Andaman and Nicobar Islands\"}," +
            "\"30\": {\"name\": \"Chandigarh\"}," +
            "\"31\": {\"name\": \"Dadra and Nagar Haveli\"}," +
            "\"32\": {\"name\": \"Daman and Diu\"}," +
            "\"33\": {\"name\": \"Delhi\"}," +
            "\"34\": {\"name\": \"Jammu and Kashmir\"}," +
            "\"35\": {\"name\": \"Ladakh\"}," +
            "\"36\": {\"name\": \"Lakshadweep\"}," +
            "\"37\": {\"name\": \"Puducherry\"}" +
            "}";

    /**
     * One colour for each state that has trainings, handed out in order.
     */
    public static final String[] colorsArray = {
            "#D84B4B", "#4B75D8", "#9ED84B", "#D84BC7", "#4BD8C1", "#D8974B",
            "#6E4BD8", "#52D84B", "#D84B7B", "#4BA4D8", "#CDD84B", "#BA4BD8",
            "#4BD891", "#D8684B", "#4B58D8", "#81D84B", "#D84BAA", "#4BD3D8",
            "#D8B44B", "#8B4BD8", "#4BD862", "#D84B5E", "#4B87D8", "#B0D84B",
            "#D74BD8", "#4BD8AE", "#D8854B", "#5C4BD8", "#64D84B", "#D84B8D",
            "#4BB6D8", "#D8D14B", "#A84BD8", "#4BD87F", "#D8564B", "#4B6AD8",
            "#93D84B"
    };

    /**
     * Copies the map page from the assets into the files folder, replacing an older copy.
     */
    public static void copyAssets(Context context) {
        AssetManager assetManager = context.getAssets();
        // The path is built by string concatenation, giving getFilesDir() followed by
        // "/assets/maps".
        File target = new File(context.getFilesDir() + "/assets/" + MAPS_FOLDER);
        // The result of mkdirs is ignored. If the folder already exists it returns false and the
        // copy goes on; if the folder cannot be made, the FileOutputStream below throws and the
        // outer catch ends the copy.
        target.mkdirs();
        try {
            for (String fileName : assetManager.list(MAPS_FOLDER)) {
                // Try-with-resources closes both streams for each file, even when a read or write
                // fails. FileOutputStream without append truncates the target, so an older copy is
                // replaced whole rather than partly overwritten.
                try (InputStream in = assetManager.open(MAPS_FOLDER + "/" + fileName);
                     OutputStream out = new FileOutputStream(new File(target, fileName))) {
                    byte[] buffer = new byte[4096];
                    int read;
                    // read returns the number of bytes actually filled, so only that many are
                    // written; a 10000-byte file is copied as 4096, 4096 and 1808 bytes.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            // Any IOException stops the whole loop: files copied before the failure stay, the rest
            // are skipped, and the caller is not told.
            e.printStackTrace();
        }
    }
}

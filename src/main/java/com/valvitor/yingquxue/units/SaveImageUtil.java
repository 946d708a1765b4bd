/*
 * Writes a bitmap as a full-quality JPEG to a fixed shared.jpg, overwriting any earlier one;
 * failures are only printed.
 */
package com.valvitor.yingquxue.units;

import android.graphics.Bitmap;

import com.valvitor.yingquxue.MyApp.MyConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageUtil {

    public static void saveImage(Bitmap bitmap) {
        File file = new File(MyConstants.SDCARDDIR + "shared.jpg");
        // SDCARDDIR must end with a separator, or the name is glued onto the folder name.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Plain static fields that activities, fragments and listeners read and write directly, with no
 * locking; values last only as long as the process. Two helpers make progress dialogs, and
 * isSetupDone checks PrefsHelper's file for a stored screen width.
 */
package app.editor.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import app.core.data.PrefsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State shared by every screen of the app.
 */
public class AppState {

    /** Saved images listed for LadooFinalScreenActivity; galleryFiles is the same list. */
    public static ArrayList<File> photoFiles = new ArrayList<>();
    /**
     * This is the same list object, not a copy, so adding to either field shows in both.
     */
    public static ArrayList<File> galleryFiles = photoFiles;
    /** Effect previews by effect index. */
    public static Map<Integer, Bitmap> iconCache = new HashMap<>();
    /** The tool chosen in the editor's menu; the string "null" when none. */
    public static String pendingAction = "null";
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static int screenLongSide;
    public static int screenShortSide;
    public static int screenHeight;
    public static int screenWidth;
    public static boolean needsListReset;
    public static int frameIndex;
    /** A name from the editor's font list; its asset is fontName + ".ttf". */
    public static String fontName = "a";
    public static int textColor;
    public static boolean hasSavedText;
    /**
     * Starts as "", and TextChangeWatcher can set it back to "" while hasSavedText stays true.
     */
    public static String savedText = "";
    public static Uri imageUri;
    public static Uri captureUri;
    public static Bitmap bitmap;
    public static Bitmap cameraBitmap;
    public static List<Object> itemList = new ArrayList<>();
    public static boolean featureEnabled;
    public static String permissionMessage;

    /**
     * Builds an indeterminate dialog without showing it; show() below both creates and shows one,
     * and the caller must dismiss it.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(true);
        return dialog;
    }

    /** Shows a new progress dialog. */
    public static ProgressDialog show(Context context) {
        ProgressDialog dialog = createProgressDialog(context);
        dialog.show();
        return dialog;
    }

    /** True once the menu has stored the screen size. */
    public static boolean isSetupDone(Context context) {
        // Only the key's presence counts, not its value, so the width must be written to
        // PrefsHelper's file under "screen_width".
        return PrefsHelper.getPrefs(context).contains("screen_width");
    }
}

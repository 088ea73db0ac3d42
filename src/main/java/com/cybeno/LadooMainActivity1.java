/*
 * Runs the landscape photo-frame editing screen. A circular floating menu of six buttons picks a
 * tool. onClick stores the tool name in AppState.pendingAction and closes the menu, and
 * MenuItemAnimator then shows the horizontal tool list. Taps in that list reach
 * EffectItemClickListener, which either changes a view directly (frames, background colour) or
 * starts a background task that writes processedBitmap and BitmapHolder.bitmap. The result then
 * appears as a PhotoSticker in userPhotoView. The photo is shared through static fields in
 * BitmapHolder, ActiveImage and AppState. refreshPreview, called from onCreate and onResume,
 * rebuilds the preview from them, stores the photo in preferences and rebuilds the effect
 * thumbnails, while saving runs SaveImageTask, then captureScreen, then saveBitmapToFile.
 */
package com.cybeno;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.editor.AdDismissListener;
import app.editor.AdHelper;
import app.editor.CameraDialogListener;
import app.editor.ColorClickListener;
import app.editor.DismissListener;
import app.editor.DoneClickListener;
import app.editor.GalleryDialogListener;
import app.editor.MediaScanListener;
import app.editor.NoClickListener;
import app.editor.RateClickListener;
import app.editor.TextChangeWatcher;
import app.editor.TextClickListener;
import app.editor.YesClickListener;
import app.editor.adapter.ThumbnailAdapter;
import app.editor.adapter.ToolbarAdapter;
import app.editor.image.ActiveImage;
import app.editor.image.BitmapHolder;
import app.editor.image.ImagePicker;
import app.editor.model.TextItem;
import app.editor.sticker.PhotoSticker;
import app.editor.util.AppState;
import app.editor.util.EditorUtils;
import app.editor.util.ImageUtils;

import com.facebook.ads.InterstitialAd;
import com.cybeno.StickerView.StinnuStickerView;
import com.cybeno.StickerView1.Stinnu1StickerView1;
import com.cybeno.custom.CadooAnimationButton1;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import com.oguzdev.circularfloatingactionmenu.library.animation.DefaultAnimationHandler;
import com.oguzdev.circularfloatingactionmenu.library.animation.MenuAnimationHandler;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * Serves as the single click listener for all six menu buttons and for the colour icon of the text
 * dialog; onClick tells them apart by comparing the clicked view with the stored SubActionButton
 * fields.
 */
public class LadooMainActivity1 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static so the inner listeners and tasks can reach it directly; it is locked in onCreate and
     * deselected whenever the menu opens or closes and before each save.
     */
    public static StinnuStickerView stickerView;
    /**
     * Holds one PhotoSticker built from the rectangle drawable scaled to the photo's exact size;
     * it is hidden just before a save so the rectangle does not end up in the capture.
     */
    public static Stinnu1StickerView1 userPhotoRectView;
    /**
     * Holds the photo sticker; refreshPreview empties it before adding a new one, and the overlay
     * and effect tasks add photoOverlay to it again after changing its drawable.
     */
    public static Stinnu1StickerView1 userPhotoView;
    /**
     * Source image for every effect thumbnail: the app icon or saved photo at startup, and then a
     * 120 by 120 copy of the current photo set by refreshPreview.
     */
    public static Bitmap thumbnailBitmap;
    /**
     * Last result of an overlay or effect task, written on background threads; EffectsBuildTask
     * also writes it for effect indices 16 and 17.
     */
    public static Bitmap processedBitmap;
    /**
     * Larger and smaller screen dimension, whatever the orientation. For a 1080 by 1920 display,
     * longSide is 1920 and shortSide 1080, which gives a 192 px floating button, a 180 px choose
     * button and a 540 px menu radius.
     */
    public int longSide;
    public AdHelper adManager;
    public int shortSide;
    public CadooAnimationButton1 floatingButton;
    public ImageView frameImageView;
    /**
     * Indexed by AppState.frameIndex in refreshPreview; the check there needs an index above 0 and
     * below the length of 16, so only indices 1 to 15 are ever applied.
     */
    public Integer frameIcons[] = {R.drawable.frame1,R.drawable.frame2,R.drawable.frame3,R.drawable.frame4,R.drawable.frame5,R.drawable.frame6
            ,R.drawable.frame7,R.drawable.frame8,R.drawable.frame9,
            R.drawable.frame10,R.drawable.frame11,R.drawable.frame12,R.drawable.frame13,R.drawable.frame14,R.drawable.frame15,R.drawable.frame16
    };
    /**
     * Its length of 16 bounds the loop in EffectsBuildTask, so thumbnails are built for indices 0
     * to 15; index 0 is the no-effect icon.
     */
    public Integer effectIcons[] = {R.drawable.ic_no_effact, R.drawable.overlay_1,R.drawable.overlay_2,R.drawable.overlay_3,R.drawable.overlay_4
            ,R.drawable.overlay_5,R.drawable.overlay_6,R.drawable.overlay_7,R.drawable.overlay_8,R.drawable.overlay_9,
            R.drawable.overlay_10,R.drawable.overlay_11,R.drawable.overlay_12,R.drawable.overlay_13,R.drawable.overlay_14,R.drawable.overlay_15,
    };
    public InterstitialAd backupInterstitialAd;
    public InterstitialAd interstitialAd;
    public ToolbarAdapter effectAdapter;
    public RecyclerView effectsList;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public Dialog textDialog;
    public SubActionButton overlayButton;
    public SubActionButton chooseButton;
    public SubActionButton framesButton;
    public SubActionButton effectButton;
    public SubActionButton textButton;
    public SubActionButton saveButton;
    public PhotoSticker photoOverlay;
    public Bitmap savedBitmap;
    public FloatingActionMenu actionMenu;
    /**
     * When true, the next refreshPreview that finds a photo persists it, makes it the ActiveImage
     * and rebuilds the thumbnail cache, then resets this flag to false.
     */
    public boolean needsRefresh = false;
    public RelativeLayout rootLayout;
    public NestedScrollView scrollView;
    /**
     * Rebuilt on each showTextDialog call with one TextItem per font name, so repeated dialogs
     * never add duplicate entries.
     */
    public List<TextItem> textItems = new ArrayList<>();
    /**
     * Cleared and refilled on every tap of the choose button, so it lists only the permissions
     * missing at that moment.
     */
    public List<String> permissionsNeeded = new ArrayList<>();
    /**
     * Set from the tapped list position; 0 means the photo is shown without an overlay.
     */
    public int overlayIndex = 0;
    public int effectIndex = 0;
    /**
     * Drawable id of the chosen overlay, taken from the second value the tool list passes;
     * buildOverlayBitmap decodes it.
     */
    public Integer overlayResource = 0;

    /**
     * These static accessors let the inner classes read and write the activity's fields; each
     * setter returns the value it stored.
     */
    public static int getOverlayIndex(LadooMainActivity1 activity) {
        return activity.overlayIndex;
    }

    public static int setOverlayIndex(LadooMainActivity1 activity, int i) {
        activity.overlayIndex = i;
        return i;
    }

    public static ProgressDialog setProgressDialog(LadooMainActivity1 activity, ProgressDialog progressDialog) {
        activity.progressDialog = progressDialog;
        return progressDialog;
    }

    public static int setEffectIndex(LadooMainActivity1 activity, int i) {
        activity.effectIndex = i;
        return i;
    }

    public static boolean setNeedsRefresh(LadooMainActivity1 activity, boolean z) {
        activity.needsRefresh = z;
        return z;
    }

    /**
     * Draws text into a bitmap, breaking it into 40-character lines. For a 90-character string the
     * loop sets characters 0 to 40, then appends a newline and 40 to 80, then, since offset 80
     * exceeds 90 minus 40, appends a newline and the last 10 characters. A string of 39 characters
     * or fewer is set whole in one pass, and an empty string skips the loop and keeps the layout's
     * default text.
     */
    @SuppressLint("WrongConstant")
    public static Bitmap renderTextToBitmap(Context context, String text, int color, Typeface typeface) {
        final int SEGMENT_WIDTH = 40;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View textView = inflater.inflate(R.layout.row_bitmap, null);
        TextView textViewElement = (TextView) textView.findViewById(R.id.tv_custom_text1);

        // Loop through the text and segment it into lines
        for (int offset = 0; offset < text.length(); offset += SEGMENT_WIDTH) {
            // With fewer than 40 characters the loop runs only once, at offset 0, so this branch
            // sets the whole text.
            if (text.length() < SEGMENT_WIDTH) {
                textViewElement.setText(text);
            } else {
                // Append to the text view for subsequent lines
                if (offset > text.length() - SEGMENT_WIDTH) {
                    // Reached when fewer than 40 characters remain, so the substring runs to the
                    // end instead of offset plus 40, which would go past the string.
                    textViewElement.append("\n");
                    textViewElement.append(text.substring(offset, text.length()));
                } else if (offset == 0) {
                    // The first chunk replaces the layout's text; every later chunk is appended
                    // after a newline.
                    textViewElement.setText(text.substring(offset, offset + SEGMENT_WIDTH));
                } else {
                    textViewElement.append("\n");
                    textViewElement.append(text.substring(offset, offset + SEGMENT_WIDTH));
                }
            }
        }

        // Apply the chosen text color and font
        textViewElement.setTextColor(color);
        textViewElement.setTypeface(typeface);

        // Measure and layout the text view
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        // UNSPECIFIED lets the view take its natural size with no limit, and layout then gives it
        // those bounds so draw has an area to paint into.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());

        // Create Bitmap of the view layout
        Bitmap bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        textView.draw(canvas);
        return bitmap;
    }

    public static Integer setOverlayResource(LadooMainActivity1 activity, Integer num) {
        activity.overlayResource = num;
        return num;
    }

    public static CadooAnimationButton1 getFloatingButton(LadooMainActivity1 activity) {
        return activity.floatingButton;
    }

    public static ProgressDialog getProgressDialog(LadooMainActivity1 activity) {
        return activity.progressDialog;
    }

    /**
     * Static route to captureScreen, used by the FutureTask in SaveImageTask.
     */
    public static File captureScreenFile(LadooMainActivity1 activity) {
        return activity.captureScreen();
    }

    public static Dialog getTextDialog(LadooMainActivity1 activity) {
        return activity.textDialog;
    }

    public static ImageView getFrameImageView(LadooMainActivity1 activity) {
        return activity.frameImageView;
    }

    public static RelativeLayout getRootLayout(LadooMainActivity1 activity) {
        return activity.rootLayout;
    }

    public static int getEffectIndex(LadooMainActivity1 activity) {
        return activity.effectIndex;
    }

    public static NestedScrollView getScrollView(LadooMainActivity1 activity) {
        return activity.scrollView;
    }

    public static RecyclerView getEffectsList(LadooMainActivity1 activity) {
        return activity.effectsList;
    }

    public static ProgressBar getProgressBar(LadooMainActivity1 activity) {
        return activity.progressBar;
    }

    /**
     * Writes captureBitmap, which captureScreen fills right before calling here, as a quality-100
     * JPEG into a public external-storage folder named after the app_name string. The file name is
     * photoframe_img_ plus a 14-digit yyyyMMddHHmmss stamp, so two saves in the same second share
     * a name and the second overwrites the first.
     */
    public File saveBitmapToFile(Bitmap bitmap) {
        File saveToFile = null;
        FileOutputStream outputStream = null;

        // This local reads the static captureBitmap and hides the savedBitmap field of the same
        // name.
        Bitmap savedBitmap = captureBitmap;

        try {
            File saveDir = new File(Environment.getExternalStoragePublicDirectory(getString(R.string.app_name)), "");
            // mkdir creates only the last folder of the path, and a false result is not checked; a
            // failure shows up as an exception when the stream opens.
            if (!saveDir.exists())
                saveDir.mkdir();

            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
            saveToFile = new File(saveDir, "photoframe_img_" + timeStamp + ".jpg");

            outputStream = new FileOutputStream(saveToFile);
            savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // The scan runs only after compress has returned, so the file is complete;
            // MediaScanListener gets the completion callback.
            MediaScannerConnection.scanFile(this, new String[]{saveToFile.getAbsolutePath()}, null, new MediaScanListener(this));

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // flush and close run whether or not the write succeeded, and any exception they throw
            // is ignored.
            try {
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception e) {

            }
        }
        // If the failure came before saveToFile was assigned, this throws NullPointerException;
        // under SaveImageTask, that surfaces from FutureTask.get and makes the task report false.
        Log.e("path", "path" + saveToFile.getAbsolutePath());
        return saveToFile;

    }

    public LadooMainActivity1() {
        new EditorUtils();
    }


    /**
     * Lists saved images for the final screen. It fills AppState.galleryFiles from the app's save
     * folder, then opens LadooFinalScreenActivity with extras id and value both "1", or shows a
     * toast when the folder holds no images.
     */
    class GalleryClickListener implements View.OnClickListener {
        public GalleryClickListener() {
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            File externalStoragePublicDirectory = new File(Environment.getExternalStoragePublicDirectory(LadooMainActivity1.this.getString(R.string.app_name)), "");
            // Cleared first so repeated taps never list a file twice.
            AppState.galleryFiles.clear();
            if (externalStoragePublicDirectory.exists()) {
                File[] listFiles = externalStoragePublicDirectory.listFiles(new ImageFileFilter());
                if (listFiles != null && listFiles.length > 0) {
                    for (File file : listFiles) {
                        AppState.galleryFiles.add(file);
                        // Collections.reverseOrder on File compares path names, so with the
                        // timestamped names written by saveBitmapToFile the newest file comes
                        // first.
                        Collections.sort(AppState.galleryFiles, Collections.reverseOrder());
                    }
                }
            }
            if (AppState.galleryFiles.size() > 0) {
                Intent intent;
                if (!LadooMainApplication.adState.isReady()) {
                    intent = new Intent(LadooMainActivity1.this, LadooFinalScreenActivity.class);
                } else if (LadooMainApplication.adState.ad != null) {
                    intent = new Intent(LadooMainActivity1.this, LadooFinalScreenActivity.class);
                } else {
                    intent = new Intent(LadooMainActivity1.this, LadooFinalScreenActivity.class);
                }
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing LadooFinalScreenActivity in the task
                // and finishes the activities above it instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", "1");
                intent.putExtra("value", "1");
                LadooMainActivity1.this.startActivity(intent);
            } else {
                Toast.makeText(LadooMainActivity1.this.getApplicationContext(), "No photos available in gallery", Toast.LENGTH_SHORT).show();
            }
        }

        class ImageFileFilter implements FilenameFilter {
            public ImageFileFilter() {
            }

            @Override
            public boolean accept(File file, String str) {
                // The suffix test is case-sensitive, so a file ending in .JPG or .PNG is not
                // listed.
                return str.endsWith(".jpg") || str.endsWith(".jpeg") || str.endsWith(".png");
            }
        }
    }

    /**
     * Puts the chosen overlay over ActiveImage.bitmap off the main thread and shows the result.
     * Each pick starts from ActiveImage.bitmap, which is set only when the overlay button is
     * tapped or in refreshPreview. Choosing another overlay therefore replaces the previous one
     * rather than stacking on it.
     */
    private class OverlayApplyTask extends AsyncTask<String, Void, Boolean> {
        public ProgressDialog progressDialog;
        public Bitmap overlayBitmap;

        @Override
        public void onPreExecute() {
            // AppState.show may return null, hence the check; onPostExecute dismisses inside a
            // try, so a null dialog there is caught.
            progressDialog = AppState.show((Context) LadooMainActivity1.this);
            if (progressDialog != null) {
                progressDialog.setCancelable(false);
            }
        }

        @Override
        public Boolean doInBackground(String... strArr) {

            // With no active image nothing is computed, and onPostExecute just shows the existing
            // BitmapHolder.bitmap again.
            if (ActiveImage.bitmap != null) {
                Log.e("overlay","overlay");

                // Index 0 is the no-overlay entry, so the untouched active image is passed
                // through.
                if (LadooMainActivity1.getOverlayIndex(LadooMainActivity1.this) == 0) {
                    processedBitmap = ActiveImage.bitmap;
                } else {
                    overlayBitmap = buildOverlayBitmap();
                    processedBitmap = overlayBitmap;
                }
                // BitmapHolder.bitmap is the photo the rest of the screen uses, so later frames,
                // saves and refreshes see the overlaid image.
                BitmapHolder.bitmap = processedBitmap;
            }
            return null;
        }

        @Override
        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);

            try {
                // Reuses the photoOverlay sticker created in refreshPreview, swapping its
                // drawable; if no sticker exists yet, the resulting exception is caught and only
                // printed, and the dialog then stays open.
                photoOverlay.setDrawable(new BitmapDrawable(LadooMainActivity1.this.getResources(), BitmapHolder.bitmap));
                userPhotoView.addSticker(photoOverlay);
                this.progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The argument is ignored; every caller passes null.
         */
        public OverlayApplyTask(TextClickListener unused) {
            this.progressDialog = null;
            this.overlayBitmap = null;
        }
    }

    /**
     * Applies the filter at effectIndex to ActiveImage.bitmap off the main thread. Indices 1 to 19
     * map to ImageUtils filters in the same order EffectsBuildTask uses for the thumbnails, so
     * thumbnail n previews effect n. Index 0 restores the active image. As with overlays, each
     * pick starts from ActiveImage.bitmap, so effects replace one another instead of stacking.
     */
    private class EffectApplyTask extends AsyncTask<String, Void, Boolean> {
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            this.progressDialog = AppState.show((Context) LadooMainActivity1.this);
            if (this.progressDialog != null) {
                this.progressDialog.setCancelable(false);
            }
        }

        @Override
        public Boolean doInBackground(String... strArr) {
            if (ActiveImage.bitmap != null) {
                // Index 0 skips every filter and falls to the else branch, which restores the
                // unfiltered active image.
                if (getEffectIndex(LadooMainActivity1.this) != 0) {
                    if (getEffectIndex(LadooMainActivity1.this) == 1) {
                        processedBitmap = ImageUtils.grayscale(LadooMainActivity1.this.getApplicationContext(), ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 2) {
                        processedBitmap = ImageUtils.sepia(LadooMainActivity1.this.getApplicationContext(), ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 3) {
                        Bitmap bitmap = ActiveImage.bitmap;
                        Log.e("biotmap","bitmap"+ActiveImage.bitmap);
                        processedBitmap = ImageUtils.boostChannel(bitmap, 3, 50.0f);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 4) {
                        processedBitmap = ImageUtils.negative(LadooMainActivity1.this.getApplicationContext(), ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 5) {
                        processedBitmap = ImageUtils.brighten(LadooMainActivity1.this.getApplicationContext(), ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 6) {
                        processedBitmap = ImageUtils.increaseContrast(ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 7) {
                        processedBitmap = ImageUtils.posterize(ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 8) {
                        processedBitmap = ImageUtils.warm(LadooMainActivity1.this.getApplicationContext(), ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 9) {
                        processedBitmap = ImageUtils.cool(ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 10) {
                        processedBitmap = ImageUtils.blackAndWhite(ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 11) {
                        processedBitmap = ImageUtils.swapChannels(ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 12) {
                        processedBitmap = ImageUtils.fade(LadooMainActivity1.this.getApplicationContext(), ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 13) {
                        processedBitmap = ImageUtils.gamma(ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 14) {
                        processedBitmap = ImageUtils.tint(ActiveImage.bitmap, Color.CYAN);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 15) {
                        try {
                            // The blur call runs only from API 17 (JELLY_BEAN_MR1) up; older
                            // devices, or any exception from blur, keep the original image.
                            processedBitmap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? ImageUtils.blur(getApplicationContext(), ActiveImage.bitmap) : ActiveImage.bitmap;
                            BitmapHolder.bitmap = processedBitmap;
                        } catch (Exception e) {
                            processedBitmap = ActiveImage.bitmap;
                        }
                    } else if (getEffectIndex(LadooMainActivity1.this) == 16) {
                        processedBitmap = ImageUtils.sharpen(getApplicationContext(), ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 17) {
                        processedBitmap = ImageUtils.vignette(ActiveImage.bitmap);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 18) {
                        processedBitmap = ImageUtils.blendColor(ActiveImage.bitmap, Color.MAGENTA);
                    } else if (getEffectIndex(LadooMainActivity1.this) == 19) {
                        processedBitmap = ImageUtils.emboss(getApplicationContext(), ActiveImage.bitmap);
                    } else {
                        // An index outside 0 to 19 returns before BitmapHolder.bitmap is touched,
                        // so the display shows the previous photo again.
                        return null;
                    }
                } else {
                    processedBitmap = ActiveImage.bitmap;
                }
                BitmapHolder.bitmap = processedBitmap;
            }
            return null;
        }

        @Override
        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            try {
                // The photo view is updated on the main thread here, since views may not be
                // touched in doInBackground.
                photoOverlay.setDrawable(new BitmapDrawable(LadooMainActivity1.this.getResources(), BitmapHolder.bitmap));
                userPhotoView.addSticker(photoOverlay);
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog.dismiss();
        }

        /**
         * The argument is ignored; every caller passes null.
         */
        public EffectApplyTask(TextClickListener unused) {
            this.progressDialog = null;
        }
    }

    /**
     * Builds one small preview per effect into AppState.iconCache, keyed by effect index. Each
     * preview starts from thumbnailBitmap. The task's own effectIndex field is the loop counter
     * and is separate from the activity's effectIndex of the same name.
     */
    public class EffectsBuildTask extends AsyncTask<Integer, Void, Boolean> {
        public int effectIndex;
        public Bitmap resultBitmap;
        public Bitmap effectBitmap;


        public EffectsBuildTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Integer... numArr) {
            for (effectIndex = 0; effectIndex < LadooMainActivity1.this.effectIcons.length; effectIndex++) {

                effectBitmap = thumbnailBitmap;

                // The PNG encode and decode yields a new bitmap on each pass, so a filter that
                // changes its input in place cannot alter thumbnailBitmap or the next effect's
                // source.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                effectBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                ByteArrayInputStream buffer = new ByteArrayInputStream(stream.toByteArray());
                effectBitmap = BitmapFactory.decodeStream(buffer);

                if (effectIndex == 0) {

                    // Entry 0 is the no-effect icon scaled to 100 by 100, rather than a filtered
                    // copy of the photo.
                    Bitmap rescaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(LadooMainActivity1.this.getResources(), R.drawable.ic_no_effact), 100, 100, true);
                    ByteArrayOutputStream buffer1 = new ByteArrayOutputStream();
                    rescaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, buffer1);
                    AppState.iconCache.put(effectIndex, BitmapFactory.decodeStream(new ByteArrayInputStream(buffer1.toByteArray())));

                } else {
                    if (effectIndex == 1) {
                        resultBitmap = ImageUtils.grayscale(LadooMainActivity1.this.getApplicationContext(), effectBitmap);
                    } else if (effectIndex == 2) {
                        resultBitmap = ImageUtils.sepia(LadooMainActivity1.this.getApplicationContext(), effectBitmap);
                    } else if (effectIndex == 3) {
                        resultBitmap = ImageUtils.boostChannel(effectBitmap, 3, 50.0f);
                    } else if (effectIndex == 4) {
                        resultBitmap = ImageUtils.negative(LadooMainActivity1.this.getApplicationContext(), effectBitmap);
                    } else if (effectIndex == 5) {
                        resultBitmap = ImageUtils.brighten(LadooMainActivity1.this.getApplicationContext(), effectBitmap);
                    } else if (effectIndex == 6) {
                        resultBitmap = ImageUtils.increaseContrast(effectBitmap);
                    } else if (effectIndex == 7) {
                        resultBitmap = ImageUtils.posterize(effectBitmap);
                    } else if (effectIndex == 8) {
                        resultBitmap = ImageUtils.warm(LadooMainActivity1.this.getApplicationContext(), effectBitmap);
                    } else if (effectIndex == 9) {
                        resultBitmap = ImageUtils.cool(effectBitmap);
                    } else if (effectIndex == 10) {
                        resultBitmap = ImageUtils.blackAndWhite(effectBitmap);
                    } else if (effectIndex == 11) {
                        resultBitmap = ImageUtils.swapChannels(effectBitmap);
                    } else if (effectIndex == 12) {
                        resultBitmap = ImageUtils.fade(LadooMainActivity1.this.getApplicationContext(), effectBitmap);
                    } else if (effectIndex == 13) {
                        resultBitmap = ImageUtils.gamma(effectBitmap);
                    } else if (effectIndex == 14) {
                        resultBitmap = ImageUtils.tint(effectBitmap, Color.CYAN);
                    } else if (effectIndex == 15) {

                            try {
                                // From API 17 up the thumbnail is blurred; below that it is the
                                // unfiltered copy, and an exception from blur leaves the copy as
                                // well.
                                resultBitmap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? ImageUtils.blur(getApplicationContext(), effectBitmap) : effectBitmap;
                                AppState.iconCache.put(effectIndex, resultBitmap);
                            } catch (Exception e) {
                                resultBitmap = effectBitmap;
                            }

                    } else if (effectIndex == 16) {
                        resultBitmap = ImageUtils.sharpen(getApplicationContext(), effectBitmap);
                        // Besides the thumbnail, indices 16 and 17 store their result in the
                        // static processedBitmap, the same field the apply tasks write.
                        processedBitmap = resultBitmap;
                    } else if (effectIndex == 17) {
                        resultBitmap = ImageUtils.vignette(effectBitmap);
                        processedBitmap = resultBitmap;
                    } else if (effectIndex == 18) {
                        resultBitmap = ImageUtils.blendColor(effectBitmap, Color.MAGENTA);
                    } else if (effectIndex == 19) {
                        resultBitmap = ImageUtils.emboss(getApplicationContext(), effectBitmap);
                    } else {
                        // An index with no branch adds no cache entry, so the cache has no key for
                        // it.
                        continue;
                    }


                    // Entries are written in index order from 0, so a reader running during the
                    // build sees only the first entries.
                    AppState.iconCache.put(effectIndex, resultBitmap);
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
        }
    }


    /**
     * Callbacks from the action menu. Closing deselects stickers and shows the add icon. Opening
     * also clears the pending action and hides the tool list, and shows the cancel icon.
     */
    public class StickerActionListener implements FloatingActionMenu.MenuStateChangeListener {
        public void onMenuClosed(FloatingActionMenu actionMenu) {
            stickerView.unselectAll();
            stickerView.invalidate();
            getFloatingButton(LadooMainActivity1.this).setBackground(LadooMainActivity1.this.getResources().getDrawable(R.drawable.ic_main_add));
        }

        @SuppressLint("WrongConstant")
        public void onMenuOpened(FloatingActionMenu actionMenu) {
            // The string "null", not a Java null, marks that no tool is pending; MenuItemAnimator
            // and onKeyDown test for this string with equalsIgnoreCase, so those checks never meet
            // a null reference.
            AppState.pendingAction = "null";
            stickerView.unselectAll();
            stickerView.invalidate();
            getScrollView(LadooMainActivity1.this).setVisibility(View.GONE);
            getFloatingButton(LadooMainActivity1.this).setBackground(LadooMainActivity1.this.getResources().getDrawable(R.drawable.ic_main_cancel));
        }
    }

    /**
     * Fixes each sub-button's final placement after the library's animation. All transforms are
     * reset to neutral. On opening, the button is pinned at its arc position through its margins;
     * on closing, it is moved back over the main button and taken out of the content view. Closing
     * with a tool chosen also reveals the tool list.
     */
    class MenuItemAnimator extends DefaultAnimationHandler {
        public MenuItemAnimator() {
        }

        @Override
        @SuppressLint("WrongConstant")
        public void restoreSubActionViewAfterAnimation(FloatingActionMenu.Item menuItem, MenuAnimationHandler.ActionType phase) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) menuItem.view.getLayoutParams();
            // Translation, rotation, scale and alpha were animated, so they return to neutral
            // before margins take over as the button's position.
            menuItem.view.setTranslationX(0.0f);
            menuItem.view.setTranslationY(0.0f);
            menuItem.view.setRotation(0.0f);
            menuItem.view.setScaleX(1.0f);
            menuItem.view.setScaleY(1.0f);
            menuItem.view.setAlpha(1.0f);
            if (phase == MenuAnimationHandler.ActionType.OPENING) {
                layoutParams.setMargins(menuItem.x, menuItem.y, 0, 0);
                menuItem.view.setLayoutParams(layoutParams);
            } else if (phase == MenuAnimationHandler.ActionType.CLOSING) {
                Point center = menu.getActionViewCenter();
                // Centres the button on the main button: with the centre at (500, 300) and an 80
                // by 80 button, the margins become left 460 and top 260.
                layoutParams.setMargins(center.x - (menuItem.width / 2), center.y - (menuItem.height / 2), 0, 0);
                menuItem.view.setLayoutParams(layoutParams);
                ((ViewGroup) menu.getActivityContentView()).removeView(menuItem.view);
            }
            // Once the menu has closed with a tool chosen, show that tool's list
            if (phase == MenuAnimationHandler.ActionType.CLOSING && !AppState.pendingAction.equalsIgnoreCase("null")) {
                // Any value other than "null" counts, including the "save", "text" and "choose"
                // values set in onClick, so the list is shown after those tools too.
                getScrollView(LadooMainActivity1.this).setVisibility(View.VISIBLE);
                getEffectsList(LadooMainActivity1.this).setVisibility(View.VISIBLE);
                getProgressBar(LadooMainActivity1.this).setVisibility(View.GONE);
                // Clearing the adapter's selection means no item of the previous tool stays
                // highlighted in the reopened list.
                effectAdapter.selection.reset();
                Animation loadAnimation = AnimationUtils.loadAnimation(LadooMainActivity1.this.getApplicationContext(), R.anim.anim_right);
                loadAnimation.setStartOffset(0);
                getEffectsList(LadooMainActivity1.this).startAnimation(loadAnimation);
            }
        }

        @Override
        public void animateMenuOpening(Point point) {
            super.animateMenuOpening(point);
        }
    }

    /**
     * Handles taps in the tool list, where i is the tapped position and i2 a resource id, a
     * drawable or a colour depending on the tool. AppState.pendingAction chooses what happens.
     * onClick stores lowercase names such as "overlay" and "frames", and equalsIgnoreCase lets
     * them match the capitalised names tested here.
     */
    public class EffectItemClickListener implements ToolbarAdapter.OnItemClick {
        class UiRunnable implements Runnable {
            public UiRunnable() {
            }

            @Override
            public void run() {
                effectAdapter.selection.reset();
            }
        }

        @SuppressLint("WrongConstant")
        public void onItemClick(View view, int i, int i2) {
            if (AppState.pendingAction.equalsIgnoreCase("Overlay")) {
                if (ActiveImage.bitmap != null) {
                    // The resource and the position are stored before the task starts, because
                    // buildOverlayBitmap and doInBackground read them from the activity.
                    setOverlayResource(LadooMainActivity1.this, i2);
                    setOverlayIndex(LadooMainActivity1.this, i);
                    new OverlayApplyTask(null).execute("");
                }
            } else if (AppState.pendingAction.equalsIgnoreCase("Frames")) {
                // Any i2 other than 50 is taken as a frame drawable id and shown in the frame
                // image view.
                if (i2 != 50) {
                    if (BitmapHolder.bitmap != null) {
                        // The old rectangle sticker is removed and a new one is scaled to the
                        // current BitmapHolder.bitmap size, because an overlay or effect may have
                        // replaced that bitmap since the last refresh.
                        userPhotoRectView.removeAllViews();
                        userPhotoRectView.setVisibility(View.VISIBLE);
                        PhotoSticker sticker = new PhotoSticker(new BitmapDrawable(LadooMainActivity1.this.getResources(), Bitmap.createScaledBitmap(BitmapFactory.decodeResource(LadooMainActivity1.this.getResources(), R.drawable.rectangle), BitmapHolder.bitmap.getWidth(), BitmapHolder.bitmap.getHeight(), false)));
                        userPhotoRectView.addSticker(sticker);
                    }
                    getFrameImageView(LadooMainActivity1.this).setImageDrawable(LadooMainActivity1.this.getResources().getDrawable(i2));
                } else if (LadooMainApplication.adState.isReady()) {
                    c.f.b.a.a.g_2 ad = LadooMainApplication.adState.ad;
                }
            } else if (AppState.pendingAction.equalsIgnoreCase("Colors")) {
                // For colours, i2 is a colour resource id, resolved to a colour value and applied
                // as the background of the root layout.
                getRootLayout(LadooMainActivity1.this).setBackgroundColor(LadooMainActivity1.this.getResources().getColor(i2));
            } else if (AppState.pendingAction.equalsIgnoreCase("Effect")) {
                // Only the position is needed here, since EffectApplyTask maps positions to
                // filters by itself.
                LadooMainActivity1.setEffectIndex(LadooMainActivity1.this, i);
                new EffectApplyTask(null).execute("");
            }
            // Resets the list selection after each tap, whatever tool was active.
            LadooMainActivity1.this.runOnUiThread(new UiRunnable());
        }
    }

    /**
     * Renders and saves the screen through captureScreen, which runs on the main thread while the
     * background step waits; savedFile holds the result.
     */
    public class SaveImageTask extends AsyncTask<String, Void, Boolean> {
        public File savedFile;

        public SaveImageTask(TextClickListener unused) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            LadooMainActivity1 mainActivity1 = LadooMainActivity1.this;
            // The dialog goes into the activity's progressDialog field rather than a local, so
            // code outside this task can reach it through getProgressDialog; it is indeterminate
            // and cannot be cancelled.
            progressDialog = ProgressDialog.show(mainActivity1, "", "Saving...", true, false);
        }


        @Override
        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            // A failed save gets no scan, so the "Saving..." dialog goes here.
            if (!bool) {
                progressDialog.dismiss();
            }
        }

        @Override
        public Boolean doInBackground(String... strArr) {
            Boolean valueOf = Boolean.valueOf(false);
            try {
                // Views are drawn only on the main thread: the capture runs there and this step
                // waits for its file.
                FutureTask<File> capture = new FutureTask<File>(() -> LadooMainActivity1.captureScreenFile(LadooMainActivity1.this));
                runOnUiThread(capture);
                // get blocks until the main thread has run captureScreen; any exception it threw
                // comes back as an ExecutionException, which the catch turns into a false result.
                savedFile = capture.get();
                valueOf = Boolean.valueOf(true);
                Log.e("file", "file" + savedFile);
            } catch (Exception e) {
            }
            return valueOf;
        }
    }

    /**
     * Any focus change on the text field, gained or lost, makes the sticker view visible.
     */
    class StickerFocusListener implements View.OnFocusChangeListener {
        public StickerFocusListener() {
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onFocusChange(View view, boolean z) {
            LadooMainActivity1.stickerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On the keyboard's Done action, hides the soft keyboard for the field's window.
     */
    class DoneActionListener implements TextView.OnEditorActionListener {
        public DoneActionListener() {
        }

        @Override
        @SuppressLint("WrongConstant")
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                Typeface.createFromAsset(LadooMainActivity1.this.getAssets(), AppState.fontName + ".ttf");
            }
            // Returning false leaves the event unconsumed, so the field's default handling of the
            // action still runs.
            return false;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(21)
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All setup depends on AppState.isSetupDone; when it returns false, the activity shows no
        // content and none of the fields below are assigned.
        if (AppState.isSetupDone(this)) {
            try {
                // An exception while inflating the layout is swallowed, and the findViewById calls
                // below then run against whatever content exists.
                setContentView(R.layout.activity_main);
            } catch (Exception unused) {
            }
            this.adManager = new AdHelper(this);
            this.interstitialAd = this.adManager.createInterstitial();
            this.backupInterstitialAd = this.adManager.createBackupInterstitial();
            // Landscape is requested here and again in onResume and onConfigurationChanged.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int i2 = point.x;
            int i3 = point.y;
            // Keeps the larger dimension in longSide whatever way the display reports its size,
            // and copies both values to AppState for other screens.
            if (i2 > i3) {
                this.longSide = i2;
                AppState.screenLongSide = i2;
                this.shortSide = i3;
                AppState.screenShortSide = i3;
            } else {
                this.longSide = i3;
                AppState.screenLongSide = i3;
                this.shortSide = i2;
                AppState.screenShortSide = i2;
            }
            this.floatingButton = (CadooAnimationButton1) findViewById(R.id.floating);
            userPhotoView = (Stinnu1StickerView1) findViewById(R.id.ll_user_photo);
            userPhotoRectView = (Stinnu1StickerView1) findViewById(R.id.ll_user_photo1);
            this.rootLayout = (RelativeLayout) findViewById(R.id.rl_main);
            this.effectsList = (RecyclerView) findViewById(R.id.ll_list);
            this.scrollView = (NestedScrollView) findViewById(R.id.scroll);
            this.frameImageView = (ImageView) findViewById(R.id.iv_frame);
            stickerView = (StinnuStickerView) findViewById(R.id.sticker_view);
            this.progressBar = (ProgressBar) findViewById(R.id.progress);
            String str = "";
            AppState.prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Restores the photo saved by refreshPreview as a Base64 PNG under "img"; the empty
            // default skips decoding when nothing was saved.
            String string = AppState.prefs.getString("img", str);
            if (!string.equalsIgnoreCase(str)) {
                byte[] decode = Base64.decode(string, 0);
                this.savedBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            }
            // The floating button is a square a tenth of the long side, for example 192 px on a
            // 1920 px screen.
            double d4 = (double) this.longSide;
            double d5 = d4 * 0.1d;
            int i5 = (int) d5;
            this.floatingButton.getLayoutParams().width = i5;
            this.floatingButton.getLayoutParams().height = i5;
            SubActionButton.Builder builder = new SubActionButton.Builder(this);
            ImageView imageView = new ImageView(this);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_frame));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView imageView2 = new ImageView(this);
            imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_brightness));
            ImageView imageView3 = new ImageView(this);
            imageView3.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_frame));
            ImageView imageView4 = new ImageView(this);
            imageView4.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
            ImageView imageView5 = new ImageView(this);
            imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
            imageView5.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView5.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView imageView6 = new ImageView(this);
            imageView6.setImageDrawable(getResources().getDrawable(R.drawable.ic_save));
            imageView6.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView6.setScaleType(ImageView.ScaleType.FIT_XY);
            // The builder is reused, so its content view must be set to the next icon before each
            // build() call. Each button takes the icon set at that moment.
            builder.setContentView(imageView);
            this.chooseButton = builder.build();
            // Only the choose button's size is set here, to a sixth of the short side, for example
            // 180 px when the short side is 1080.
            this.chooseButton.getLayoutParams().height = this.shortSide / 6;
            this.chooseButton.getLayoutParams().width = this.shortSide / 6;
            builder.setContentView(imageView2);
            this.overlayButton = builder.build();
            builder.setContentView(imageView3);
            this.framesButton = builder.build();
            builder.setContentView(imageView4);
            this.textButton = builder.build();
            builder.setContentView(imageView5);
            this.effectButton = builder.build();
            builder.setContentView(imageView6);
            this.saveButton = builder.build();
            this.effectButton.setOnClickListener(this);
            this.overlayButton.setOnClickListener(this);
            this.framesButton.setOnClickListener(this);
            this.textButton.setOnClickListener(this);
            this.chooseButton.setOnClickListener(this);
            this.saveButton.setOnClickListener(this);
            ArrayList<FloatingActionMenu.Item> arrayList = new ArrayList<>();
            // Items keep the order of this list when laid out along the menu arc, starting with
            // choose and ending with save.
            arrayList.add(new FloatingActionMenu.Item(this.chooseButton, 0, 0));
            arrayList.add(new FloatingActionMenu.Item(this.framesButton, 0, 0));
            arrayList.add(new FloatingActionMenu.Item(this.overlayButton, 0, 0));
            arrayList.add(new FloatingActionMenu.Item(this.effectButton, 0, 0));
            arrayList.add(new FloatingActionMenu.Item(this.textButton, 0, 0));
            arrayList.add(new FloatingActionMenu.Item(this.saveButton, 0, 0));
            // The six items spread over the arc from -90 to 0 degrees at a radius of half the
            // short side, with MenuItemAnimator placing them after each animation.
            this.actionMenu = new FloatingActionMenu(this.floatingButton, -90, 0, this.shortSide / 2, arrayList, new MenuItemAnimator(), true, null);
            this.actionMenu.setStateChangeListener(new StickerActionListener());
            // One adapter serves every tool; EffectItemClickListener decides from pendingAction
            // what a tap means.
            this.effectAdapter = new ToolbarAdapter(getApplicationContext(), new EffectItemClickListener());
            this.effectsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.effectsList.setAdapter(this.effectAdapter);
            this.scrollView.setVisibility(View.GONE);
            // With no saved photo, the thumbnail source is the app icon at 100 by 100; otherwise
            // it is the full saved photo. PNG is lossless, so the quality value of 50 has no
            // effect on either copy.
            if (this.savedBitmap == null) {
                thumbnailBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.appicon), 100, 100, true);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                thumbnailBitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                thumbnailBitmap = BitmapFactory.decodeStream(byteArrayInputStream);
            } else {
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                this.savedBitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream2);
                ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(byteArrayOutputStream2.toByteArray());
                thumbnailBitmap = BitmapFactory.decodeStream(byteArrayInputStream2);
            }
            // AppState.iconCache is static and outlives this activity, so the thumbnails are built
            // only when the cache is empty.
            if (thumbnailBitmap != null && AppState.iconCache.size() == 0) {
                new EffectsBuildTask().execute(new Integer[0]);
            }
            // Tells refreshPreview to clear the tool list and show its scroll view once.
            AppState.needsListReset = true;
            StinnuStickerView stickerView2 = stickerView;
            if (stickerView2 != null) {
                stickerView2.setLocked(true);
            }
            Stinnu1StickerView1 stickerView1 = userPhotoView;
            if (stickerView1 != null) {
                stickerView1.setLocked(false);
            }
            // Together with needsListReset, makes the first refreshPreview persist the photo and
            // rebuild thumbnails. onResume calls refreshPreview again straight after onCreate; by
            // then the flag is false if a photo was found.
            this.needsRefresh = true;
            refreshPreview();
        }
    }

    /**
     * Rebuilds the preview from the shared state. It applies the selected frame and, when
     * needsRefresh is set, makes BitmapHolder.bitmap the active image and saves it to preferences.
     * It also rebuilds the thumbnails and replaces both sticker views. Without a photo, only the
     * frame and the list reset run, and needsRefresh stays true for a later call.
     */
    @SuppressLint("WrongConstant")
    public final void refreshPreview() {
        String encodeToString;

        // Requires an index from 1 to 15, so 0 or an index past the 16 frames leaves the current
        // frame drawable in place.
        if (AppState.frameIndex > 0 && this.frameIcons.length > AppState.frameIndex) {
            this.frameImageView.setImageDrawable(getResources().getDrawable(this.frameIcons[AppState.frameIndex].intValue()));
        }
        if (BitmapHolder.bitmap != null) {
            if (this.needsRefresh) {
                // Makes the new photo the base that the overlay and effect tasks work from.
                ActiveImage.bitmap = BitmapHolder.bitmap;
                if (BitmapHolder.bitmap != null && AppState.prefs != null) {
                    Bitmap bitmap = BitmapHolder.bitmap;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);


                    encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);

                    SharedPreferences.Editor edit = AppState.prefs.edit();
                    edit.putString("img", encodeToString);
                    // commit writes synchronously, so the Base64 PNG is stored before the
                    // thumbnail rebuild starts; large photos make this a large preference string.
                    edit.commit();
                }
            }
            // The thumbnail is a 120 by 120 square, so non-square photos are stretched; filtering
            // is off.
            thumbnailBitmap = Bitmap.createScaledBitmap(BitmapHolder.bitmap, 120, 120, false);
            if (this.needsRefresh) {
                // Old thumbnails are dropped before the rebuild, because they showed the previous
                // photo.
                AppState.iconCache.clear();
                this.needsRefresh = false;
                new EffectsBuildTask().execute(new Integer[0]);
            }
            // Clears the previous photo sticker so that only one copy of the photo is shown.
            if (userPhotoView != null && userPhotoView.getChildCount() > 0) {
                userPhotoView.removeAllViews();
            }
            this.photoOverlay = new PhotoSticker(new BitmapDrawable(getResources(), BitmapHolder.bitmap));
            userPhotoView.addSticker(this.photoOverlay);
            if (BitmapHolder.bitmap != null) {
                userPhotoRectView.removeAllViews();
                Bitmap bitmap1 = null;
                Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.rectangle);
                if (!(decodeResource == null || BitmapHolder.bitmap == null)) {
                    // The rectangle is stretched to the photo's exact size; if the drawable fails
                    // to decode, bitmap1 stays null and the sticker gets an empty BitmapDrawable.
                    bitmap1 = Bitmap.createScaledBitmap(decodeResource, BitmapHolder.bitmap.getWidth(), BitmapHolder.bitmap.getHeight(), false);
                }

                PhotoSticker rectSticker = new PhotoSticker(new BitmapDrawable(getResources(), bitmap1));
                Log.e("zd","zd");
                userPhotoRectView.addSticker(rectSticker);
                userPhotoRectView.resetLayout();
            }
        }
        // Runs once after onCreate sets the flag, removing stale rows from the list and showing
        // its container.
        if (AppState.needsListReset) {
            this.effectsList.removeAllViews();
            this.scrollView.setVisibility(View.VISIBLE);
            AppState.needsListReset = false;
        }
    }

    /**
     * Opens the full-screen text dialog. It sets up the input field with the stored colour and
     * font and restores any saved text. It also wires the done, colour, share and editor
     * listeners, and fills a six-column grid with one entry per font name in strArr.
     */
    @SuppressLint("ResourceType")
    public void showTextDialog() {
        String[] strArr = {"1", "6", "a", "ardina_script", "beyondwonderland", "coventry_garden_nf", "e", "fancy_signature", "font3", "font6", "font7", "font11", "font12", "font13", "font15", "font16", "font20", "font21", "font24", "g", "h", "h1", "h2", "h3", "h5", "h6", "h7", "h8", "h9", "h10", "h11", "h12", "h13", "h14", "h15", "h17", "h18", "h20", "h21", "i", "m", "o", "risthi2", "roselina_script", "saman", "shinthia_script", "variane"};
        this.textDialog = new Dialog(this, R.style.AppTheme);
        this.textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.textDialog.setContentView(R.layout.custom_dialog);
        this.textDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EditText editText = (EditText) this.textDialog.findViewById(R.id.et_text);
        RecyclerView recyclerView = (RecyclerView) this.textDialog.findViewById(R.id.gridview);
        ImageView imageView = (ImageView) this.textDialog.findViewById(R.id.iv_color);
        ImageView imageView2 = (ImageView) this.textDialog.findViewById(R.id.iv_done);
        ImageView imageView3 = (ImageView) this.textDialog.findViewById(R.id.iv_share);
        ViewGroup.LayoutParams layoutParams = imageView3.getLayoutParams();
        double d = (double) AppState.screenShortSide;
        // The share icon is 13 percent of the short side tall, for example 140 px for 1080 (140.4
        // truncated).
        layoutParams.height = (int) (d * 0.13d);
        editText.setCursorVisible(true);
        editText.setLongClickable(false);
        editText.setSelection(editText.length());
        editText.setBackgroundResource(android.R.color.transparent);
        // A colour of 0 is treated as unset and replaced with colorPrimary, so a fully transparent
        // black choice would be replaced as well.
        if (AppState.textColor == 0) {
            AppState.textColor = getResources().getColor(R.color.colorPrimary);
        }
        editText.setTextColor(AppState.textColor);
        // The font file comes from assets as AppState.fontName plus ".ttf"; createFromAsset throws
        // if that file is not in the assets.
        editText.setTypeface(Typeface.createFromAsset(getAssets(), AppState.fontName + ".ttf"));
        editText.setOnFocusChangeListener(new StickerFocusListener());
        editText.setOnClickListener(new TextClickListener(this, editText));
        imageView.setOnClickListener(this);
        if (this.textDialog != null && !this.textDialog.isShowing()) {
            this.textDialog.show();
        }
        // The saved text is restored after show, and the cursor is placed at its end.
        if (AppState.hasSavedText) {
            editText.setText(AppState.savedText);
            editText.setSelection(AppState.savedText.length());
            Typeface.createFromAsset(getAssets(), AppState.fontName + ".ttf");
            if (AppState.textColor == 0) {
                AppState.textColor = getResources().getColor(R.color.colorPrimary);
            }
        }
        // The share icon opens the saved-images listing, not a share sheet.
        imageView3.setOnClickListener(new GalleryClickListener());
        imageView2.setOnClickListener(new DoneClickListener(this, editText));
        imageView.setOnClickListener(new ColorClickListener(this, editText));
        editText.setOnEditorActionListener(new DoneActionListener());
        // DismissListener receives the activity so it can act on the screen when the dialog
        // closes.
        this.textDialog.setOnDismissListener(new DismissListener(this));
        this.textItems.clear();
        for (String str : strArr) {
            TextItem textItem = new TextItem();
            textItem.name = str;
            this.textItems.add(textItem);
        }
        editText.addTextChangedListener(new TextChangeWatcher(this, editText));
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 6));
        recyclerView.setAdapter(new ThumbnailAdapter(this, this.textItems, strArr, editText));
    }

    /**
     * Blends the overlay drawable over the active photo. The overlay is stretched to the photo's
     * exact size and drawn with alpha 90 out of 255, about 35 percent opacity, onto a fresh
     * ARGB_8888 copy, so ActiveImage.bitmap itself is left unchanged.
     */
    public Bitmap buildOverlayBitmap() {
        Bitmap createBitmap = Bitmap.createBitmap(ActiveImage.bitmap.getWidth(), ActiveImage.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), this.overlayResource.intValue()), ActiveImage.bitmap.getWidth(), ActiveImage.bitmap.getHeight(), false);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(ActiveImage.bitmap, 0.0f, 0.0f, new Paint());
        Paint paint = new Paint();
        paint.setAlpha(90);
        canvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, paint);
        return createBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Whatever the request code, a successful result is passed to ImagePicker.getImageUri to
        // get the picked or captured image.
        if (resultCode == RESULT_OK) {
            Uri imageUri = ImagePicker.getImageUri(this, requestCode, resultCode, intent);
            if (imageUri != null) {
                AppState.captureUri = imageUri;
                Log.e("TAG", "captureUri " +imageUri.getPath());
            }
            // Only a URI whose path names an existing file goes on to cropping; needsRefresh makes
            // the refreshPreview in onResume store and use whatever photo the crop screen leaves
            // in BitmapHolder.
            if (imageUri != null && new File(imageUri.getPath()).exists()) {
                this.needsRefresh = true;
                Log.e("camera bitmap","canera" +AppState.cameraBitmap);
                Intent intent2 = new Intent(this, LadooCropImageActivity1.class);
                // is_from_start is false because this pick comes from the editor, not the start
                // flow.
                intent2.putExtra("is_from_start", false);
                startActivity(intent2);
            }
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            startActivity(new Intent(this, LadooFinalScreenActivity.class));
        }
    }

    /**
     * Filled by captureScreen and read by saveBitmapToFile; static, so each capture overwrites the
     * last one.
     */
    public static Bitmap captureBitmap;

    // Draws the photo and the editor layout into one bitmap and saves it
    public final File captureScreen() {
        Bitmap originalBitmap = BitmapHolder.bitmap;
        // Sized to rootLayout, which must already be laid out: a width or height of 0 makes
        // createBitmap throw, and SaveImageTask then reports false.
        captureBitmap = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        Canvas canvas = new Canvas(captureBitmap);
        // Red is the base under the photo, which is drawn with the transform held in the matrix
        // BitmapHolder.offset.
        canvas.drawColor(Color.RED);
        canvas.drawBitmap(originalBitmap, BitmapHolder.offset, paint);
        View layoutView = this.rootLayout;
        // The layout, including its background, is drawn into a separate bitmap and then laid over
        // the photo at the origin, so opaque parts of the layout cover the photo and transparent
        // parts let it show through.
        Bitmap createBitmap = Bitmap.createBitmap(layoutView.getWidth(), layoutView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap);
        Drawable background = layoutView.getBackground();


        if (background != null) {
            background.draw(canvas2);
        } else {
            canvas2.drawColor(Color.RED);
        }
        // View.draw must run on the main thread, which is why SaveImageTask posts this work
        // through runOnUiThread.
        layoutView.draw(canvas2);
        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, paint);


        return saveBitmapToFile(captureBitmap);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(21)
    public void onClick(View view) {
        // Every branch stores the tool name in AppState.pendingAction before closing the menu,
        // because MenuItemAnimator reads it when the closing animation ends.
        if (view == this.saveButton) {
            AppState.pendingAction = "save";
            this.actionMenu.close(true);

            // When the network is up and an interstitial is loaded, the ad is shown instead of
            // saving. Otherwise saving needs a photo in BitmapHolder.
            if (ImageUtils.isNetworkAvailable(this) && this.interstitialAd.isAdLoaded()) {
                this.interstitialAd.show();
                this.interstitialAd.setAdListener(new AdDismissListener(this));
                Toast.makeText(this, "Please choose photo first..", Toast.LENGTH_SHORT).show();
            } else if (BitmapHolder.bitmap != null) {
                // The rectangle view is hidden and the stickers deselected first, so neither the
                // rectangle nor the selection handles appear in the saved image.
                userPhotoRectView.setVisibility(View.GONE);
                stickerView.unselectAll();
                stickerView.invalidate();
                new SaveImageTask(null).execute(new String[0]);
            }
        } else if (view != this.chooseButton) {
            if (view == this.overlayButton) {
                AppState.pendingAction = "overlay";
                this.effectsList.removeAllViews();
                this.actionMenu.close(true);
                // The overlay and effect tools take the current photo as their base here, so every
                // later pick in the list starts from this same image.
                ActiveImage.bitmap = BitmapHolder.bitmap;
            } else if (view == this.framesButton) {
                AppState.pendingAction = "frames";
                this.effectsList.removeAllViews();
                // When the menu is already closed, only the pending action is set and the list is
                // not revealed.
                if (!this.actionMenu.isOpen()) {
                    return;
                }
                this.actionMenu.close(true);
            } else if (view == this.textButton) {
                AppState.pendingAction = "text";
                this.effectsList.removeAllViews();
                this.actionMenu.close(true);
                Log.e("colo", "col");
                showTextDialog();
            } else if (view == this.effectButton) {
                AppState.pendingAction = "effect";
                this.effectsList.removeAllViews();
                ActiveImage.bitmap = BitmapHolder.bitmap;
                this.actionMenu.close(true);
            }
        } else {
            int checkSelfPermission;
            int checkSelfPermission2;
            int checkSelfPermission3;
            AppState.pendingAction = "choose";
            this.actionMenu.close(true);
            // Builds the list of permissions still missing; the picker dialog opens only when all
            // three are already granted.
            this.permissionsNeeded.clear();
            checkSelfPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
            checkSelfPermission2 = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            checkSelfPermission3 = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                this.permissionsNeeded.add("android.permission.CAMERA");
            }
            if (checkSelfPermission2 != PackageManager.PERMISSION_GRANTED) {
                this.permissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (checkSelfPermission3 != PackageManager.PERMISSION_GRANTED) {
                this.permissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            Log.e("TAG", "listPermissionsNeeded===>" + this.permissionsNeeded);
            if (Boolean.valueOf(this.permissionsNeeded.isEmpty()).booleanValue()) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dlg_camera_gallery);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // The camera and gallery listeners get the dialog so they can close it once the
                // user chooses.
                dialog.findViewById(R.id.tv_camera).setOnClickListener(new CameraDialogListener(this, dialog));
                dialog.findViewById(R.id.tv_gallery).setOnClickListener(new GalleryDialogListener(this, dialog));
            } else {
                List<String> list = this.permissionsNeeded;
                // Missing permissions are requested with code 234, and the picker dialog is not
                // shown in the same tap.
                ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), 234);
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(21)
    public void onResume() {
        // Landscape is requested again here, and refreshPreview picks up any new
        // BitmapHolder.bitmap left by the crop screen.
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Log.e("onresume","onresume");
        refreshPreview();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onConfigurationChanged(Configuration configuration) {
        // Only asks for landscape again.
        super.onConfigurationChanged(configuration);
        Log.e("caled","caled");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("Onpause","Onpause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Before the confirm dialog appears, any pending tool is cleared, the list is hidden
            // and an open menu is closed.
            AppState.pendingAction = "null";
            this.effectsList.setVisibility(View.GONE);
            if (this.actionMenu.isOpen()) {
                this.actionMenu.close(true);
            }
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.choose_category_alert);
            TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
            TextView tv_yes = (TextView) dialog.findViewById(R.id.tv_yes);
            TextView tv_no = (TextView) dialog.findViewById(R.id.tv_no);
            TextView tv_rate = (TextView) dialog.findViewById(R.id.tv_rate);
            TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
            tv_title.setText("Confirm");
            tv_msg.setText("Are you sure you want to leave page?");
            // The No, Yes and Rate handlers each receive the dialog, so they decide what happens
            // next and close it themselves.
            tv_no.setOnClickListener(new NoClickListener(this, dialog));
            tv_yes.setOnClickListener(new YesClickListener(this, dialog));
            tv_rate.setOnClickListener(new RateClickListener(this, dialog));
            dialog.show();
            // The key is used up here, so the default back handling does not finish the activity.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }
}

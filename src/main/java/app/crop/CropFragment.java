/*
 * Lets the user choose a crop shape for one image, rotate it and crop it, then gives the cropped
 * bitmap to the hosting activity and closes that activity. The source is AppState.imageUri when it
 * is set, otherwise the static imagePath. Glide decodes it at 300x300 into the CropImageView in
 * onViewCreated and again in onResume, because onPause clears it. Two waiting indicators are used:
 * the ProgressDialog loadingDialog covers Glide loads, and a ProgressDialogFragment found by tag
 * covers crop and startLoad work until a callback listener removes it. The mode buttons keep one
 * highlighted choice by clearing all ten backgrounds before colouring the one tapped.
 */
package app.crop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.util.AppState;
import app.editor.util.ImageUtils;
import com.app.util.ViewUtils;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.ads.InterstitialAd;
import com.cybeno.LadooCropImageActivity1;
import com.cybeno.LadooMainApplication;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import com.isseiaoki.simplecropview.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

public class CropFragment extends Fragment {


    /**
     * Static, so every instance shares it and it outlives the fragment. onViewCreated overwrites
     * it, and both load paths read it only when AppState.imageUri is null.
     */
    public static String imagePath = null;
    public final View.OnClickListener clickListener = new CropClickListener();
    public LinearLayout rootLayout;
    /**
     * checkPermissions refills this on each call and it is read right after to build the runtime
     * request, so it only ever holds permissions not yet granted.
     */
    public List<String> listPermissionsNeeded = new ArrayList();
    /**
     * The ten crop-mode buttons, assigned in onCreateView. resetRatioButtons touches every one of
     * them, so none may be null when a mode is tapped.
     */
    public Button fitImageButton, ratio1x1Button, ratio3x4Button, ratio4x3Button, ratio9x16Button, ratio16x9Button, freeButton,
            customRatioButton, circleButton, circleSquareButton;
    public CropImageView cropView;
    /**
     * saveListener is the CropCallback that receives the cropped bitmap. errorListener is the
     * SaveCallback that only hides the dialog when writing fails. loadListener handles results of
     * startLoad.
     */
    public final CropCallback saveListener = new BitmapReadyListener();
    public final LoadCallback loadListener = new LoadErrorListener();
    public final SaveCallback errorListener = new CropErrorListener();
    /**
     * Created and shown only in onViewCreated when a camera URI is present, and dismissed by
     * whichever Glide target delivers the bitmap.
     */
    public ProgressDialog loadingDialog;
    public InterstitialAd interstitialAd;

    // region back button click event
    class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        @Override
        public void onClick(View v) {
            // overridePendingTransition is called straight after finish so the exit uses left_in
            // and right_out instead of the default animation.
            CropFragment.this.getActivity().finish();
            CropFragment.this.getActivity().overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }
    // endregion

    //region all button click event list
    class CropClickListener implements View.OnClickListener {
        public CropClickListener() {
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_back:
                    // The ad is shown only when the network is up and the ad has loaded; in every
                    // other case the tap goes to the activity's back handling. Each case returns
                    // rather than breaks, so nothing runs after the switch.
                    if (ImageUtils.isNetworkAvailable(getActivity()) && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                        return;
                    } else {
                        ((LadooCropImageActivity1) getActivity()).onBackPressed();
                        return;
                    }
                case R.id.buttonDone:
                    // The crop starts only once write storage, read storage and camera are all
                    // granted. Otherwise the missing ones are requested with request code 23 and
                    // the tap ends there, so the user must press Done again after granting.
                    if (CropFragment.checkPermissions(CropFragment.this)) {
                        CropFragment.this.showProgressDialog();
                        // The result goes to a file named "cropped" in the app's cache dir. The
                        // dialog is shown first, so a callback must remove it on success or on
                        // error.
                        CropFragment.this.cropView.startCrop(Uri.fromFile(new File(getActivity().getCacheDir(), "cropped")), CropFragment.this.saveListener, CropFragment.this.errorListener);
                        return;
                    }
                    ActivityCompat.requestPermissions(CropFragment.this.getActivity(), CropFragment.this.listPermissionsNeeded.toArray(new String[CropFragment.this.listPermissionsNeeded.size()]), 23);
                    return;
                case R.id.buttonFitImage:
                    // Every mode case keeps the same order: clear all highlights, colour the
                    // tapped button with colorPrimary, then switch the view's crop mode.
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.fitImageButton.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    return;
                case R.id.button3_4:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.ratio3x4Button.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    return;
                case R.id.button4_3:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.ratio4x3Button.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    return;
                case R.id.button9_16:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.ratio9x16Button.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    return;
                case R.id.button16_9:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.ratio16x9Button.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    return;
                case R.id.button1_1:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    ratio1x1Button.findViewById(R.id.button1_1).setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.SQUARE);
                    return;
                case R.id.buttonFree:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.freeButton.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.FREE);
                    return;
                case R.id.buttonCircle:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.circleButton.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.CIRCLE);
                    return;
                case R.id.buttonShowCircleButCropAsSquare:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.circleSquareButton.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    cropView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                    return;
                case R.id.buttonCustom:
                    CropFragment.resetRatioButtons(CropFragment.this);
                    CropFragment.this.customRatioButton.setBackgroundColor(CropFragment.this.getResources().getColor(R.color.colorPrimary));
                    // The custom ratio is fixed at 7:5, so a frame 700 pixels wide is 500 pixels
                    // tall.
                    cropView.setCustomRatio(7, 5);
                    return;
                case R.id.buttonRotateLeft:
                    // Rotation leaves the highlighted mode button unchanged.
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    return;
                case R.id.buttonRotateRight:
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    return;
                default:
                    return;
            }
        }
    }
    // endregion

    //region all method after start

    @Override
    public void onResume() {
        super.onResume();

        // This is the same request as in onViewCreated and restores what onPause cleared. With no
        // disk cache and memory cache skipped, each resume decodes the source again instead of
        // reusing a cached bitmap, and override(300, 300) bounds the decode size.
        if (AppState.imageUri!=null){
            BitmapRequestBuilder<Uri, Bitmap> cameraImageRequest;
            cameraImageRequest = Glide.with(this).load(AppState.imageUri).asBitmap();
            cameraImageRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
            cameraImageRequest.skipMemoryCache(true);
            cameraImageRequest.override(300, 300);
            cameraImageRequest.into(new CameraImageTarget());
        }
        else {
            BitmapRequestBuilder<String, Bitmap> openImageRequest;
            openImageRequest = Glide.with(this).load(imagePath).asBitmap();
            openImageRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
            openImageRequest.skipMemoryCache(true);
            openImageRequest.override(300, 300);
            openImageRequest.into(new ImageLoadTarget());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the drawable releases the view's hold on the bitmap while paused; onResume
        // loads it again.
        this.cropView.setImageDrawable(null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Because the fragment is retained, this instance and its fields survive activity
        // recreation, while onCreateView and onViewCreated still run again for the new view.
        setRetainInstance(true);
    }
    //endregion

    //region all object loaded and view create event
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_main, null, false);
        this.fitImageButton = (Button) inflate.findViewById(R.id.buttonFitImage);
        this.ratio1x1Button = (Button) inflate.findViewById(R.id.button1_1);
        this.ratio3x4Button = (Button) inflate.findViewById(R.id.button3_4);
        this.ratio4x3Button = (Button) inflate.findViewById(R.id.button4_3);
        this.ratio9x16Button = (Button) inflate.findViewById(R.id.button9_16);
        this.ratio16x9Button = (Button) inflate.findViewById(R.id.button16_9);
        this.freeButton = (Button) inflate.findViewById(R.id.buttonFree);
        this.customRatioButton = (Button) inflate.findViewById(R.id.buttonCustom);
        this.circleButton = (Button) inflate.findViewById(R.id.buttonCircle);
        this.circleSquareButton = (Button) inflate.findViewById(R.id.buttonShowCircleButCropAsSquare);
        Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        ((TextView) toolbar.findViewById(R.id.tv_back)).setOnClickListener(new BackClickListener());

        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // cropView is assigned only here, so load targets and click handlers depend on this method
        // having run.
        this.cropView = (CropImageView) view.findViewById(R.id.cropImageView);
        view.findViewById(R.id.buttonDone).setOnClickListener(this.clickListener);
        view.findViewById(R.id.buttonFitImage).setOnClickListener(this.clickListener);
        view.findViewById(R.id.button1_1).setOnClickListener(this.clickListener);
        view.findViewById(R.id.button3_4).setOnClickListener(this.clickListener);
        view.findViewById(R.id.button4_3).setOnClickListener(this.clickListener);
        view.findViewById(R.id.button9_16).setOnClickListener(this.clickListener);
        view.findViewById(R.id.button16_9).setOnClickListener(this.clickListener);
        view.findViewById(R.id.buttonFree).setOnClickListener(this.clickListener);
        view.findViewById(R.id.buttonRotateLeft).setOnClickListener(this.clickListener);
        view.findViewById(R.id.buttonRotateRight).setOnClickListener(this.clickListener);
        view.findViewById(R.id.buttonCustom).setOnClickListener(this.clickListener);
        view.findViewById(R.id.buttonCircle).setOnClickListener(this.clickListener);
        view.findViewById(R.id.buttonShowCircleButCropAsSquare).setOnClickListener(this.clickListener);
        this.rootLayout = (LinearLayout) view.findViewById(R.id.layout_root);
        ViewUtils.applyStyle(this.rootLayout);
        imagePath = new LadooCropImageActivity1().getImagePath();
        if (AppState.imageUri!=null){
            // Skips creating a second dialog while one from an earlier call is still showing.
            if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
                this.loadingDialog = AppState.createProgressDialog(getActivity());
                this.loadingDialog.show();
            }
            Log.e("TAG", "image uri1111:==>" + AppState.imageUri);
            BitmapRequestBuilder<Uri, Bitmap> cameraImageRequest;
            cameraImageRequest = Glide.with(this).load(AppState.imageUri).asBitmap();
            cameraImageRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
            cameraImageRequest.skipMemoryCache(true);
            cameraImageRequest.override(300, 300);
            cameraImageRequest.into(new CameraImageTarget());
        }
        else if(AppState.imageUri!=null || imagePath!=null){
            BitmapRequestBuilder<String, Bitmap> openImageRequest;
            openImageRequest = Glide.with(this).load(imagePath).asBitmap();
            openImageRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
            openImageRequest.skipMemoryCache(true);
            openImageRequest.override(300, 300);
            openImageRequest.into(new ImageLoadTarget());
        }
    }
    //endregion

    //region reset all ratio button color after one button click defferent location
    public static void resetRatioButtons(CropFragment fragment) {
        // The same background goes on all ten buttons. Each caller then colours one, so after any
        // mode tap exactly one button shows colorPrimary.
        fragment.fitImageButton.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.ratio1x1Button.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.ratio3x4Button.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.ratio4x3Button.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.ratio9x16Button.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.ratio16x9Button.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.freeButton.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.customRatioButton.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.circleButton.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
        fragment.circleSquareButton.setBackgroundColor(fragment.getResources().getColor(R.color.windowBackground));
    }

    public static boolean checkPermissions(CropFragment fragment) {
        // Each permission is checked against the host activity, so the fragment must be attached
        // when this runs.
        int permissionStorage = ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int permissionReadStorage = ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
        int permissionReadCamera = ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA");
        // Clearing first stops repeated Done taps from piling up duplicates. Example: if read
        // storage and camera are denied, the list becomes READ, CAMERA, the message is "storage.",
        // and the result is false. If all are granted, the list is empty, the message is left as
        // it was, and the result is true.
        fragment.listPermissionsNeeded.clear();
        if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
            AppState.permissionMessage = "storage.";
            fragment.listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (permissionReadStorage != PackageManager.PERMISSION_GRANTED) {
            AppState.permissionMessage = "storage.";
            fragment.listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (permissionReadCamera != PackageManager.PERMISSION_GRANTED) {
            // "camera." is used unless this call has already set the storage message, which is
            // then kept, since "" + x is x.
            AppState.permissionMessage = fragment.listPermissionsNeeded.isEmpty() ? "camera." : "" + AppState.permissionMessage;
            fragment.listPermissionsNeeded.add("android.permission.CAMERA");
        }
        return fragment.listPermissionsNeeded.isEmpty();
    }


    //endregion

    //region result listener after select image
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10011 loads the returned URI as is; 10012 first passes the result through the
        // crop library's ensureUriPermission. Any other code, or a result that is not OK, is
        // ignored and no dialog appears.
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            showProgressDialog();
            this.cropView.startLoad(data.getData(), this.loadListener);
        } else if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            showProgressDialog();
            this.cropView.startLoad(Utils.ensureUriPermission(getContext(), data), this.loadListener);
        }
    }

    //endregion

    // region progress dialog show and hide

    public void showProgressDialog() {
        // Adding with container id 0 gives the DialogFragment no parent view, so it shows as a
        // dialog. commitAllowingStateLoss lets this run after state is saved instead of throwing,
        // but the transaction can be lost if the activity is later restored.
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        Fragment progressDialog = new ProgressDialogFragment();
        progressDialog.setArguments(new Bundle());
        trans.add(0, progressDialog, "ProgressDialog");
        trans.commitAllowingStateLoss();
    }

    public void hideProgressDialog() {
        // After detach there is no fragment manager to query, so nothing is done. Each call
        // removes at most one fragment tagged "ProgressDialog", so every show needs its own hide.
        if (isAdded()) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                ProgressDialogFragment progressDialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag("ProgressDialog");
                if (progressDialog != null) {
                    FragmentTransaction trans = fragmentManager.beginTransaction();
                    trans.remove(progressDialog);
                    trans.commitAllowingStateLoss();
                }
            }
        }
    }

    //endregion

    //region cropped bitmap ready listener
    public class BitmapReadyListener implements CropCallback {
        public BitmapReadyListener() {
        }

        @Override
        public void onError(Throwable error) {
            // A failed crop must take the blocking dialog down too.
            CropFragment.this.hideProgressDialog();
        }

        /**
         * If the app-wide interstitial is loaded, the bitmap is handed to a CropResultHandler
         * together with the ad; otherwise it is delivered at once.
         */
        public void onSuccess(final Bitmap bitmap) {
            if (LadooMainApplication.instance.isAdLoaded()) {
                LadooMainApplication.instance.interstitial.show(new CropResultHandler(this, bitmap));
            } else {
                CropFragment.finishWithResult(CropFragment.this, bitmap);
            }
        }

    }
    //endregion

    //region deliver cropped bitmap to the activity and finish
    public static void finishWithResult(CropFragment cropActivity, final Bitmap bitmap) {
        // The bitmap reaches the activity through setCroppedBitmap before finish, so the activity
        // already holds it when it closes.
        if (cropActivity.getActivity() != null) {
            ((LadooCropImageActivity1) cropActivity.getActivity()).setCroppedBitmap(bitmap);
        }
        cropActivity.getActivity().finish();
    }

    //endregion

    //region crop save error listener
    public class CropErrorListener implements SaveCallback {
        public CropErrorListener() {
        }

        @Override
        public void onError(Throwable error) {
            CropFragment.this.hideProgressDialog();

        }
    }
    //endregion

    //region image load error listener
    public class LoadErrorListener implements LoadCallback {
        public LoadErrorListener() {
        }

        @Override
        public void onError(Throwable error) {
            CropFragment.this.hideProgressDialog();
        }

        @Override
        public void onSuccess() {
            // The image is shown, so the dialog goes.
            CropFragment.this.hideProgressDialog();
        }
    }
    //endregion

    //region if user select image then this class handle after loaded into image view
    class ImageLoadTarget extends SimpleTarget<Bitmap> {

        public ImageLoadTarget() {
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            // The decoded bitmap replaces whatever the crop view showed. The dismiss check below
            // does nothing unless an earlier camera load left loadingDialog showing.
            cropView.setImageBitmap(bitmap);
            Log.e("TAG", "image uri1111:==>" + AppState.imageUri);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }
    //endregion

    //region if user take image from camera then this cass handle after loaded into image view
    class CameraImageTarget extends SimpleTarget<Bitmap> {

        public CameraImageTarget() {
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            // Same as ImageLoadTarget, but logging only when there is a dialog to dismiss.
            cropView.setImageBitmap(bitmap);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                Log.e("TAG", "image uri1111:==>camera" + AppState.imageUri);
                loadingDialog.dismiss();
            }
        }
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the runtime to run pending finalizers and then to collect garbage twice. These are
        // only requests, so memory is not sure to be freed at this point.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}

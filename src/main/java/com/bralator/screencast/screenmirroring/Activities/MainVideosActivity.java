/*
 * Screen that plays a video chosen in a media picker, with a native ad above it and a locale
 * chosen from a stored language label. Creation checks every required view, asks for video-read
 * permission (which permission depends on the SDK level), and requests an ad unless the user is
 * premium. The picker result arrives in onActivityResult, which plays the first chosen URI.
 * onPause and onResume store and restore the playback position through the "VideoPrefs"
 * preferences. The static MediaPickerActivity.closedWithoutPick flag is reset in onCreate and
 * checked in onResume to leave the screen when the picker was closed without a choice.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.ViewBindingHolder;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.bralator.screencast.screenmirroring.R;

import app.listeners.BaseActivity;
import core.ActivitySetup;

import java.util.ArrayList;
import java.util.List;

import app.listeners.LocaleContextWrapper;

import tech.mingxi.mediapicker.MXMediaPicker;

import app.picker.ResultItem;

import com.tbruyelle.rxpermissions2.RxPermissions;

import tech.mingxi.mediapicker.ui.pages.MediaPickerActivity;

/**
 * Fields are filled in onCreate and read by the lifecycle callbacks and result handlers below.
 */
public class MainVideosActivity extends BaseActivity {
    /**
     * Serves as both the count threshold and the index in onActivityResult: a size above 0 means
     * at least one item, and get(0) plays the first one.
     */
    public static final int INITIAL_VALUE = 0;

    public String[] storagePermissions;
    public String[] mediaPermissions;

    /**
     * Read once in onCreate from "MyAppPreferences"; when true, no ad request is made and the ad
     * container is hidden.
     */
    public boolean isPremium = false;

    /**
     * Assigned only when every view lookup in onCreate succeeds; onPause, onResume and
     * onActivityResult dereference it without a null check.
     */
    public ViewBindingHolder binding;

    /** The native ad shown, released when the screen is destroyed. */
    public NativeAd nativeAd;

    /**
     * Views are looked up one by one in a nested chain, and only a full set reaches the binding,
     * content view, permission request and ad request; any miss falls through to the exception at
     * the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivitySetup.prepare();
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root is set as the content view later,
        // once all lookups pass.
        View view = getLayoutInflater().inflate(R.layout.activity_main_videos, null, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.adView2;
        // Before each lookup, missingId is set to the id about to be searched, so the exception
        // names the first absent view; for example, if adView2 is found but back is not, missingId
        // is R.id.back when control reaches the throw.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adView2);
        if (adContainer != null) {
            missingId = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (backButton != null) {
                missingId = R.id.greetText;
                TextView greetText = (TextView) ViewBindings.findChildViewById(view, R.id.greetText);
                if (greetText != null) {
                    missingId = R.id.my_template;
                    TemplateView nativeTemplate = (TemplateView) ViewBindings.findChildViewById(view, R.id.my_template);
                    if (nativeTemplate != null) {
                        missingId = R.id.mytewfe;
                        TemplateView secondaryTemplate = (TemplateView) ViewBindings.findChildViewById(view, R.id.mytewfe);
                        if (secondaryTemplate != null) {
                            missingId = R.id.shimmer_layout;
                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_layout);
                            if (shimmerLayout != null) {
                                missingId = R.id.toolbar2;
                                ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar2);
                                if (toolbar != null) {
                                    missingId = R.id.videoView;
                                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.videoView);
                                    if (videoView != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's top element must be one.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new ViewBindingHolder(root, adContainer, backButton, greetText,
                                                nativeTemplate, secondaryTemplate, shimmerLayout, toolbar, videoView);
                                        setContentView(root);

                                        // READ_MEDIA_VIDEO is the permission name from API 33 on;
                                        // READ_EXTERNAL_STORAGE covers older releases.
                                        storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                                        mediaPermissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
                                        // Purchase state and language are kept in two separate
                                        // preference files; "preferences" is the same file
                                        // attachBaseContext reads.
                                        SharedPreferences prefs = getSharedPreferences("MyAppPreferences", MODE_PRIVATE);
                                        isPremium = prefs.getBoolean("isPremiumPurchased", false);

                                        SharedPreferences prefs1 = getSharedPreferences("preferences", Context.MODE_PRIVATE);
                                        String language = prefs1.getString("Language", "English"); // Default to English
                                        // These four labels are the right-to-left languages among
                                        // the choices; they must match the stored label exactly,
                                        // as the case labels in attachBaseContext do, or the arrow
                                        // is not flipped.
                                        if (
                                                language.equals("Urdu-\u0627\u0631\u062f\u0648") ||
                                                        language.equals("Persian \u2013 \u0641\u0627\u0631\u0633\u06cc") ||
                                                        language.equals("Arabic \u2013 \u0639\u0631\u0628\u064a") ||
                                                        language.equals("Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea")
                                        ) {
                                            // Turning the back icon by 180 degrees makes it point
                                            // the other way for right-to-left text.
                                            binding.backButton.setRotation(180f);
                                        }

                                        // Cleared on every creation so that onResume only leaves
                                        // this screen if the picker reports a close without a pick
                                        // after this point.
                                        MediaPickerActivity.closedWithoutPick = false;

                                        // The button goes through onBackPressed, so it also clears
                                        // the splash flag and recreates the screen rather than
                                        // closing it.
                                        binding.backButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                onBackPressed();
                                            }
                                        });

                                        MXMediaPicker.init(getApplicationContext());

                                        // Example: on an API 34 device, SDK_INT >= 33 holds and
                                        // READ_MEDIA_VIDEO is requested; on API 30,
                                        // READ_EXTERNAL_STORAGE is requested.
                                        String[] permissions = (Build.VERSION.SDK_INT >= 33) ? mediaPermissions : storagePermissions;
                                        final RxPermissions rxPermissions = new RxPermissions(this);

                                        // The grant result is passed to PermissionResultCallback,
                                        // which receives this activity.
                                        rxPermissions.request(permissions)
                                                .subscribe(new PermissionResultCallback(this));

                                        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(
                                                this, "ca-app-pub-0000000000000000/0000000000");
                                        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                                // The ad can arrive after the activity is gone;
                                                // onDestroy has already run then and would not
                                                // release it, so it is destroyed here and not kept.
                                                if (isDestroyed()) {
                                                    nativeAd.destroy();
                                                    return;
                                                }
                                                // Kept in the field so onDestroy can release it.
                                                MainVideosActivity.this.nativeAd = nativeAd;
                                                // -1 as an ARGB int is 0xFFFFFFFF, which is opaque
                                                // white.
                                                ColorDrawable backgroundColor = new ColorDrawable(-1);
                                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                                        .withMainBackgroundColor(backgroundColor).build();
                                                binding.nativeTemplate.setVisibility(View.VISIBLE);
                                                binding.nativeTemplate.setStyles(styles);
                                                binding.nativeTemplate.setNativeAd(nativeAd);

                                                // The shimmer acts as a placeholder until an ad is
                                                // shown; it is stopped and removed only in this
                                                // success path.
                                                binding.shimmerLayout.stopShimmer();
                                                binding.shimmerLayout.setVisibility(View.GONE);
                                            }
                                        });
                                        // On failure, the listener does nothing, so the template
                                        // stays in its layout state and the shimmer keeps running.
                                        adLoaderBuilder.withAdListener(new AdLoadedListener());
                                        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                                        // The loader is built even for premium users; only the
                                        // loadAd call below depends on isPremium.
                                        AdLoader adLoader = adLoaderBuilder.build();

                                        if (!isPremium) {
                                            binding.adContainer.setVisibility(View.VISIBLE);

                                            // A single request is made; the result comes back
                                            // through the forNativeAd callback above.
                                            adLoader.loadAd(new AdRequest.Builder().build());
                                        } else {
                                            binding.adContainer.setVisibility(View.GONE);
                                        }
                                        // Returning here on success skips the exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Back does not close the screen: it clears SplashActivity.LaunchFlags.enabled and rebuilds
     * the activity, so onCreate runs again and repeats the permission request and ad load.
     */
    @Override
    public final void onBackPressed() {
        SplashActivity.LaunchFlags.enabled = false;
        recreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) nativeAd.destroy();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        String languageKey;
        SharedPreferences prefs = newBase.getSharedPreferences("preferences", MODE_PRIVATE);
        String language = prefs.getString("Language", "English"); // Default to English
        Context context;

        if (language != null) {
            // Labels must match byte for byte, including the dash character and spacing, or they
            // fall to the default key.
            switch (language) {
                case "Ukrainian \u2013 \u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430":
                    languageKey = "0";
                    break;
                case "Chinese (Simplified) \u2013 \u4e2d\u56fd\u4eba":
                    languageKey = "1";
                    break;
                case "Catalan \u2013catal\u00e0":
                    languageKey = "2";
                    break;
                case "Estonian \u2013 eesti keel":
                    languageKey = "3";
                    break;
                case "Afrikaans \u2013 Afrikaans":
                    languageKey = "4";
                    break;
                case "Danish \u2013dansk":
                    languageKey = "5";
                    break;
                case "Italian \u2013Italiano":
                    languageKey = "6";
                    break;
                case "Spanish -Espa\u00f1ol":
                    languageKey = "7";
                    break;
                case "Finnish \u2013 Suomalainen":
                    languageKey = "8";
                    break;
                case "Lithuanian \u2013 lietuvi\u0173":
                    languageKey = "9";
                    break;
                case "Icelandic \u2013 \u00edslenskur":
                    languageKey = "10";
                    break;
                case "Norwegian \u2013 norsk":
                    languageKey = "11";
                    break;
                case "German \u2013 Deutsch":
                    languageKey = "12";
                    break;
                case "Malay -Melayu":
                    languageKey = "13";
                    break;
                case "Urdu-\u0627\u0631\u062f\u0648":
                    languageKey = "14";
                    break;
                case "English (US)":
                    languageKey = "15";
                    break;
                case "Japanese \u2013\u65e5\u672c":
                    languageKey = "16";
                    break;
                case "Latvian \u2013 latviski":
                    languageKey = "17";
                    break;
                case "Romanian \u2013 Romena":
                    languageKey = "18";
                    break;
                case "Hungarian \u2013 Magyar":
                    languageKey = "19";
                    break;
                case "Portuguese \u2013 Portugu\u00eas":
                    languageKey = "20";
                    break;
                case "Swedish \u2013 svenska":
                    languageKey = "21";
                    break;
                case "Czech \u2013 \u010de\u0161tina":
                    languageKey = "22";
                    break;
                case "Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea":
                    languageKey = "23";
                    break;
                case "Korean \u2013 \ud55c\uad6d\uc778":
                    languageKey = "24";
                    break;
                case "Vietnamese \u2013 Ti\u1ebfng Vi\u1ec7t":
                    languageKey = "25";
                    break;
                case "Croatian \u2013 Cruatu":
                    languageKey = "26";
                    break;
                case "Bengali - \u09ac\u09be\u0982\u09b2\u09be":
                    languageKey = "27";
                    break;
                case "Bulgarian \u2013 \u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438":
                    languageKey = "28";
                    break;
                case "Dutch \u2013Nederlands":
                    languageKey = "29";
                    break;
                case "Slovenian \u2013 Sloven\u0161\u010dina":
                    languageKey = "30";
                    break;
                case "Arabic \u2013 \u0639\u0631\u0628\u064a":
                    languageKey = "31";
                    break;
                case "Hindi \u2013 \u0939\u093f\u0928\u094d\u0926\u0940":
                    languageKey = "32";
                    break;
                case "Russian \u2013 \u0420\u0443\u0441\u0441\u043a\u0438\u0439":
                    languageKey = "33";
                    break;
                case "Indonesian \u2013 bahasa Indonesia":
                    languageKey = "34";
                    break;
                case "Turkish-T\u00fcrk":
                    languageKey = "35";
                    break;
                case "Thai \u2013 \u0e44\u0e17\u0e22":
                    languageKey = "36";
                    break;
                case "Persian \u2013 \u0641\u0627\u0631\u0633\u06cc":
                    languageKey = "37";
                    break;
                case "French \u2013 Fran\u00e7ais":
                    languageKey = "38";
                    break;
                case "Greek \u2013 \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac":
                    languageKey = "39";
                    break;
                case "Polish \u2013 Polski":
                    languageKey = "40";
                    break;
                case "Filipino \u2013 Filipino":
                    languageKey = "41";
                    break;
                default:
                    languageKey = "-1"; // Default to English
                    break;
            }
            // Case order has no effect because string switches match by equality; "12" appearing
            // before "11" changes nothing.
            switch (languageKey) {
                case "0":
                    context = LocaleContextWrapper.wrap(newBase, "uk");
                    break;
                case "1":
                    context = LocaleContextWrapper.wrap(newBase, "zh");
                    break;
                case "2":
                    context = LocaleContextWrapper.wrap(newBase, "ca");
                    break;
                case "3":
                    context = LocaleContextWrapper.wrap(newBase, "et");
                    break;
                case "4":
                    context = LocaleContextWrapper.wrap(newBase, "af");
                    break;
                case "5":
                    context = LocaleContextWrapper.wrap(newBase, "da");
                    break;
                case "6":
                    context = LocaleContextWrapper.wrap(newBase, "it");
                    break;
                case "7":
                    context = LocaleContextWrapper.wrap(newBase, "es");
                    break;
                case "8":
                    context = LocaleContextWrapper.wrap(newBase, "fi");
                    break;
                case "9":
                    context = LocaleContextWrapper.wrap(newBase, "lt");
                    break;
                case "10":
                    context = LocaleContextWrapper.wrap(newBase, "is");
                    break;
                case "12":
                    context = LocaleContextWrapper.wrap(newBase, "de");
                    break;
                case "11":
                    context = LocaleContextWrapper.wrap(newBase, "no");
                    break;
                case "13":
                    context = LocaleContextWrapper.wrap(newBase, "ms");
                    break;
                case "14":
                    context = LocaleContextWrapper.wrap(newBase, "ur");
                    break;
                case "15":
                    context = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case "16":
                    context = LocaleContextWrapper.wrap(newBase, "ja");
                    break;
                case "17":
                    context = LocaleContextWrapper.wrap(newBase, "lv");
                    break;
                case "18":
                    context = LocaleContextWrapper.wrap(newBase, "ro");
                    break;
                case "19":
                    context = LocaleContextWrapper.wrap(newBase, "hu");
                    break;
                case "20":
                    context = LocaleContextWrapper.wrap(newBase, "pt");
                    break;
                case "21":
                    context = LocaleContextWrapper.wrap(newBase, "sv");
                    break;
                case "22":
                    context = LocaleContextWrapper.wrap(newBase, "cs");
                    break;
                case "23":
                    // "iw" is the older Hebrew code that Java's Locale still uses.
                    context = LocaleContextWrapper.wrap(newBase, "iw");
                    break;
                case "24":
                    context = LocaleContextWrapper.wrap(newBase, "ko");
                    break;
                case "25":
                    context = LocaleContextWrapper.wrap(newBase, "vi");
                    break;
                case "26":
                    context = LocaleContextWrapper.wrap(newBase, "hr");
                    break;
                case "27":
                    context = LocaleContextWrapper.wrap(newBase, "bn");
                    break;
                case "28":
                    context = LocaleContextWrapper.wrap(newBase, "bg");
                    break;
                case "29":
                    context = LocaleContextWrapper.wrap(newBase, "nl");
                    break;
                case "30":
                    context = LocaleContextWrapper.wrap(newBase, "sl");
                    break;
                case "31":
                    context = LocaleContextWrapper.wrap(newBase, "ar");
                    break;
                case "32":
                    context = LocaleContextWrapper.wrap(newBase, "hi");
                    break;
                case "33":
                    context = LocaleContextWrapper.wrap(newBase, "ru");
                    break;
                case "34":
                    // "in" is the older Indonesian code that Java's Locale uses.
                    context = LocaleContextWrapper.wrap(newBase, "in");
                    break;
                case "35":
                    context = LocaleContextWrapper.wrap(newBase, "tr");
                    break;

                case "36":
                    context = LocaleContextWrapper.wrap(newBase, "th");
                    break;

                case "37":
                    context = LocaleContextWrapper.wrap(newBase, "fa");
                    break;

                case "38":
                    context = LocaleContextWrapper.wrap(newBase, "fr");
                    break;

                case "39":
                    context = LocaleContextWrapper.wrap(newBase, "el");
                    break;
                case "40":
                    context = LocaleContextWrapper.wrap(newBase, "pl");
                    break;

                case "41":
                    // Filipino has no two-letter code here, so the three-letter "fil" is passed.
                    context = LocaleContextWrapper.wrap(newBase, "fil");
                    break;
                default:
                    context = LocaleContextWrapper.wrap(newBase, "en");
                    break;
            }
            // The superclass receives the wrapped context, so its configuration carries the chosen
            // locale.
            super.attachBaseContext(context);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            final List<ResultItem> selectedMediaList;
            if (resultCode == -1) {
                selectedMediaList = new ArrayList<>();
                String[] selectedUris = data.getStringArrayExtra("KEY_SELECTED_URIS");
                String[] selectedPaths = data.getStringArrayExtra("KEY_SELECTED_PATHS");
                // URIs and paths are paired by index, and the loop stops at the shorter array; for
                // example, 3 URIs and 2 paths give 2 items.
                for (int index = 0; index < selectedUris.length && index < selectedPaths.length; index++) {
                    ResultItem resultItem = new ResultItem();
                    resultItem.uri = selectedUris[index];
                    resultItem.path = selectedPaths[index];
                    selectedMediaList.add(resultItem);
                }
            } else {
                selectedMediaList = null;
            }

            if (selectedMediaList != null) {
                for (
                        ResultItem item : selectedMediaList) {
                    String uri = item.uri;
                }
                // Several items may be chosen, but only the first is played.
                if (selectedMediaList.size() > INITIAL_VALUE) {

                    // The controller adds play, pause and seek controls; anchoring it to the video
                    // view places them over the video.
                    MediaController mediaController = new MediaController(this);

                    mediaController.setAnchorView(binding.videoView);
                    binding.videoView.setMediaController(mediaController);
                    // The picked URI string is parsed and handed to the view, and playback starts
                    // once focus is requested.
                    binding.videoView.setVideoURI(Uri.parse(selectedMediaList.get(INITIAL_VALUE).uri));
                    binding.videoView.requestFocus();

                    binding.videoView.start();
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Save video playback position
        int currentPosition = binding.videoView.getCurrentPosition();
        SharedPreferences sharedPreferences = getSharedPreferences("VideoPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("videoPosition", currentPosition);
        editor.apply();
        binding.videoView.pause();
    }

    @Override
    public final void onResume() {

        if (MediaPickerActivity.closedWithoutPick) {
            Intent intent = new Intent(MainVideosActivity.this, MainActivity.class);
            startActivity(intent); // Navigate back to MainActivity

            finish();
        }
        // Restore video playback position
        SharedPreferences sharedPreferences = getSharedPreferences("VideoPrefs", Context.MODE_PRIVATE);
        int videoPosition = sharedPreferences.getInt("videoPosition", 0);
        if (videoPosition > 0) {
            // Seeking applies to whatever video the view currently holds.
            binding.videoView.seekTo(videoPosition);
        }
        // The superclass is called last, after the navigation check and the seek.
        super.onResume();
    }

}

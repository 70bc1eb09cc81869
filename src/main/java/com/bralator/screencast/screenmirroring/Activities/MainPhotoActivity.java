/*
 * Lists the device's image folders and opens one when it is tapped. onCreate queries the
 * MediaStore for every external image and groups rows by parent directory into FolderInfo entries,
 * each holding a count and one image path. It then shows them in a recycler or an empty message,
 * and loads a native ad unless the premium flag is stored. attachBaseContext runs first: it maps
 * the stored language label to a language code, and onCreate reads the same label to mirror the
 * back button. FolderAdapter calls back into onFolderClick, and the premium button resets static
 * flags held by other activities before replacing this screen with PremiumActivity.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bralator.screencast.screenmirroring.R;

import app.listeners.LocaleContextWrapper;
import app.listeners.NativeAdListenerImpl;

import app.listeners.BaseActivity;
import core.ActivitySetup;

import databinding.MainPhotoBinding;

import gallery.FolderAdapter;
import gallery.FolderInfo;
import gallery.PictureItem;
import gallery.FolderListener;
import gallery.PictureHolder;
import gallery.GridSpacingDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * FolderAdapter's callbacks come back here, since this activity is passed to the adapter as both
 * arguments after the list.
 */
public class MainPhotoActivity extends BaseActivity implements FolderListener {
    /**
     * Static, so it outlives this instance; it is set to true when the premium button is pressed
     * and is never cleared in this class.
     */
    public static boolean premiumOpened=false;
    /**
     * Read once in onCreate; when true the ad container is hidden and no ad request is made.
     */
    public boolean isPremium=false;
    public MainPhotoBinding binding;

    /**
     * Clears the same SplashActivity flag that onCreate clears, then runs the default back
     * handling.
     */
    @Override
    public final void onBackPressed() {
        SplashActivity.LaunchFlags.enabled =false;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivitySetup.prepare();
        super.onCreate(savedInstanceState);
        binding = MainPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SplashActivity.LaunchFlags.enabled =false;
        // With no stored value the default is false, so ads are shown.
        isPremium=getSharedPreferences("MyAppPreferences",MODE_PRIVATE).getBoolean("isPremiumPurchased",false);

        // This is the key attachBaseContext also reads; the default "English" matches none of the
        // four labels below, so the button is not mirrored.
        String selectedLanguage = getSharedPreferences("preferences", MODE_PRIVATE)
                .getString("Language", "English");

        // The labels must match the stored strings character for character, and they also appear
        // as cases in attachBaseContext. These four are the Urdu, Persian, Arabic and Hebrew
        // entries.
        if (selectedLanguage.equals("Urdu-\u0627\u0631\u062f\u0648") ||
                selectedLanguage.equals("Persian \u2013 \u0641\u0627\u0631\u0633\u06cc") ||
                selectedLanguage.equals("Arabic \u2013 \u0639\u0631\u0628\u064a") ||
                selectedLanguage.equals("Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea")) {

            // A half turn mirrors the back arrow for these right-to-left languages.
            binding.backButton.setRotation(180f);

        }

        // folderList gets one FolderInfo per distinct directory, and uniqueFolder holds the same
        // paths so a new one can be detected.
        ArrayList<FolderInfo> folderList = new ArrayList<>();
        Uri allPhotoDatalUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID
        };

        ArrayList<String> uniqueFolder = new ArrayList<>();

        // There is no selection or sort order, so every image row is returned in the provider's
        // order.
        Cursor cursor = getContentResolver().query(allPhotoDatalUri, projection, null, null, null);

        try {
            if (cursor != null) {
                // If the cursor is null or has no rows, the first getString throws. The catch
                // below prints it and folderList stays empty, so the empty message is shown.
                cursor.moveToFirst();
            }
            do {
                // A fresh entry is made for every row but is only added when its folder is new.
                FolderInfo photoFolderInfo = new FolderInfo();


                String photoDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)); // photoName with extension
                String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)); // photo directory name
                String completePathOfTheFolder = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // A row without a path has no folder; it is skipped.
                if (completePathOfTheFolder == null) continue;
                // The folder path is the image's directory with a "/" after it, e.g.
                // "/storage/emulated/0/DCIM/Camera/IMG_1.jpg" gives
                // "/storage/emulated/0/DCIM/Camera/". Folders are keyed on this full path, so two
                // buckets with the same display name under different parents stay separate.
                String newPath = new File(completePathOfTheFolder).getParent() + "/";

                // Example: three rows under ".../DCIM/Camera/" and one under
                // ".../Pictures/Screenshots/" give two entries with counts 3 and 1.
                if (!uniqueFolder.contains(newPath)) {
                    uniqueFolder.add(newPath);
                    photoFolderInfo.folderPath = newPath;
                    photoFolderInfo.folderName = folderName;
                    // photoName holds a full image path, not a folder. Later rows of the same
                    // folder overwrite it, so it ends as that folder's last image in cursor order.
                    photoFolderInfo.photoName = completePathOfTheFolder;
                    photoFolderInfo.imageCount++;
                    folderList.add(photoFolderInfo);
                } else {

                    // Folder paths are unique in the list, so at most one entry matches; the scan
                    // still runs to the end.
                    for (int i = 0; i < folderList.size(); i++) {

                        if (folderList.get(i).folderPath.equals(newPath)) {
                            folderList.get(i).photoName = completePathOfTheFolder;
                            folderList.get(i).imageCount++;
                        }

                    }
                }

            } while (cursor.moveToNext());

            cursor.close();

        } catch (Exception e) {
            // On any exception, including a missing column, the folders gathered so far are kept
            // and shown.
            e.printStackTrace();
        } finally {
            // This close covers the case where an exception skipped the close inside the try.
            if (cursor != null) cursor.close();
        }


        for (int i = 0; i < folderList.size(); i++) {
            Log.d("picture folders", folderList.get(i).folderName + " and path = " + folderList.get(i).folderPath + " " + folderList.get(i).imageCount);
        }

        // When the list is empty, neither the adapter nor the ad code is set up.
        if (folderList.isEmpty()) {

            binding.emptyText.setVisibility(View.VISIBLE);

        } else {

            FolderAdapter folderAdapter = new FolderAdapter(folderList, this, this);
            binding.folderRecycler.setAdapter(folderAdapter);

            AdView bannerAdView = new AdView(this);
            bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            // The loader is built even for premium users, but loadAd is only called in the
            // non-premium branch.
            AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
            builder.forNativeAd(new NativeAdListenerImpl(this));
            builder.withAdListener(new AdLoadFailureListener());

            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

            AdLoader adLoader = builder.build();

            // The container's visibility is set in both branches, so the layout's default does not
            // decide it.
            if (isPremium) {
                binding.adContainer.setVisibility(View.GONE);
            } else {
                binding.adContainer.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());


                adLoader.loadAd(adRequest);
            }

        }

        // Routing through onBackPressed means the launch-flag reset also applies to the on-screen
        // button.
        binding.backButton.setOnClickListener(v -> onBackPressed());

        // Before opening PremiumActivity this clears flags held by MainActivity, SplashActivity,
        // WhiteBoardActivity, WifiActivity and ScreenMirrorActivity and marks premiumOpened.
        // finish() then removes this screen, so leaving the premium screen does not return here.
        binding.premiumButton.setOnClickListener(v->{
            MainActivity.MainFlags.toSettings =false;
            MainActivity.MainFlags.toMain=false;
            SplashActivity.LaunchFlags.loaded =false;
            WhiteBoardActivity.SplashState.isShown =false;
            premiumOpened=true;
            WifiActivity.WifiFlags.toWifi =false;
            ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = false;
            startActivity(new Intent(MainPhotoActivity.this, PremiumActivity.class));
            this.finish();
        });

        binding.folderRecycler.addItemDecoration(new GridSpacingDecoration(this));
        Objects.requireNonNull(binding.folderRecycler);

        Window window = getWindow();
        // setStatusBarColor only takes effect when the translucent flag is cleared and the window
        // draws the system bar backgrounds, hence these two calls before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.app_color ));
    }

    /**
     * Runs before onCreate, so the locale is in place before any layout or string is loaded. Each
     * case is a full label, dash style included, and it is mapped to a language code. Example:
     * "German – Deutsch" gives "de". "English", the default, falls to the default case, as does
     * any unknown label, and both give "en". Hebrew and Indonesian use the older codes "iw" and
     * "in".
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences preferences = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String lang = preferences.getString("Language", "English");
        if (lang != null) {
            switch (lang) {
                case "English (US)":
                    lang = "en";
                    break;
                case "Spanish -Espa\u00f1ol":
                    lang = "es";
                    break;
                case "Persian \u2013 \u0641\u0627\u0631\u0633\u06cc":
                    lang = "fa";
                    break;
                case "Arabic \u2013 \u0639\u0631\u0628\u064a":
                    lang = "ar";
                    break;
                case "Afrikaans \u2013 Afrikaans":
                    lang = "af";
                    break;
                case "Icelandic \u2013 \u00edslenskur":
                    lang = "is";
                    break;
                case "Vietnamese \u2013 Ti\u1ebfng Vi\u1ec7t":
                    lang = "vi";
                    break;
                case "Slovenian \u2013 Sloven\u0161\u010dina":
                    lang = "sl";
                    break;
                case "Danish \u2013dansk":
                    lang = "da";
                    break;
                case "Portuguese \u2013 Portugu\u00eas":
                    lang = "pt";
                    break;
                case "Filipino \u2013 Filipino":
                    lang = "fil";
                    break;
                case "Bulgarian \u2013 \u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438":
                    lang = "bg";
                    break;
                case "Swedish \u2013 svenska":
                    lang = "sv";
                    break;
                case "Latvian \u2013 latviski":
                    lang = "lv";
                    break;
                case "Indonesian \u2013 bahasa Indonesia":
                    lang = "in";
                    break;
                case "Korean \u2013 \ud55c\uad6d\uc778":
                    lang = "ko";
                    break;
                case "Lithuanian \u2013 lietuvi\u0173":
                    lang = "lt";
                    break;
                case "French \u2013 Fran\u00e7ais":
                    lang = "fr";
                    break;
                case "German \u2013 Deutsch":
                    lang = "de";
                    break;
                case "Romanian \u2013 Romena":
                    lang = "ro";
                    break;
                case "Ukrainian \u2013 \u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430":
                    lang = "uk";
                    break;
                case "Hungarian \u2013 Magyar":
                    lang = "hu";
                    break;
                case "Chinese (Simplified) \u2013 \u4e2d\u56fd\u4eba":
                    lang = "zh";
                    break;
                case "Malay -Melayu":
                    lang = "ms";
                    break;
                case "Estonian \u2013 eesti keel":
                    lang = "et";
                    break;
                case "Hindi \u2013 \u0939\u093f\u0928\u094d\u0926\u0940":
                    lang = "hi";
                    break;
                case "Croatian \u2013 Cruatu":
                    lang = "hr";
                    break;
                case "Urdu-\u0627\u0631\u062f\u0648":
                    lang = "ur";
                    break;
                case "Italian \u2013Italiano":
                    lang = "it";
                    break;
                case "Greek \u2013 \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac":
                    lang = "el";
                    break;
                case "Thai \u2013 \u0e44\u0e17\u0e22":
                    lang = "th";
                    break;
                case "Czech \u2013 \u010de\u0161tina":
                    lang = "cs";
                    break;
                case "Russian \u2013 \u0420\u0443\u0441\u0441\u043a\u0438\u0439":
                    lang = "ru";
                    break;
                case "Polish \u2013 Polski":
                    lang = "pl";
                    break;
                case "Catalan \u2013catal\u00e0":
                    lang = "ca";
                    break;
                case "Dutch \u2013Nederlands":
                    lang = "nl";
                    break;
                case "Turkish-T\u00fcrk":
                    lang = "tr";
                    break;
                case "Bengali - \u09ac\u09be\u0982\u09b2\u09be":
                    lang = "bn";
                    break;
                case "Japanese \u2013\u65e5\u672c":
                    lang = "ja";
                    break;
                case "Finnish \u2013 Suomalainen":
                    lang = "fi";
                    break;
                case "Norwegian \u2013 norsk":
                    lang = "no";
                    break;
                case "Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea":
                    lang = "iw";
                    break;
                default:
                    lang = "en";
                    break;
            }
            // The wrapped context, not newBase, becomes this activity's base, so resources resolve
            // through the chosen language.
            Context context = LocaleContextWrapper.wrap(newBase, lang);
            super.attachBaseContext(context);
        }
    }

    @Override
    public final void openImageViewer(PictureHolder view, int adapterPosition, ArrayList<PictureItem> clickedImage) {

    }

    /**
     * The "folderPath" extra is the directory with its trailing "/", as built in onCreate, and
     * "folderName" is the MediaStore bucket name. This activity stays on the back stack.
     */
    @Override
    public final void onFolderClick(String folderPath, String folderName) {

        Intent intent = new Intent(this, ImageDisplay.class);
        intent.putExtra("folderPath", folderPath);
        intent.putExtra("folderName", folderName);
        startActivity(intent);

    }
}

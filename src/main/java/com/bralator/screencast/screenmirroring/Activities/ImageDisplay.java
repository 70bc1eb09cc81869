/*
 * Shows the images of one folder as a grid and opens a tapped picture in PictureBrowserFragment
 * with a fade and a shared-element transition. attachBaseContext runs first and wraps the context
 * in the locale picked by the "Language" preference, so every string resource loads in that
 * language. onCreate then works in order: it styles the status bar, flips the back arrow for some
 * languages, sets up a native ad unless the premium flag is set, and finally queries MediaStore
 * for the folder's images and binds them to the RecyclerView. The activity passes itself to
 * PictureAdapter, and openImageViewer implements the FolderListener callback that opens a picture.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bralator.screencast.screenmirroring.R;
import com.bralator.screencast.screenmirroring.databinding.ActivityImageDisplayBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.listeners.LocaleContextWrapper;

import app.listeners.BaseActivity;
import core.ActivitySetup;

import gallery.PictureAdapter;
import gallery.PictureItem;
import gallery.FolderListener;
import gallery.PictureHolder;
import gallery.GridSpacingDecoration;

import java.util.ArrayList;

import ui.picturebrowser.PictureBrowserFragment;

public class ImageDisplay extends BaseActivity implements FolderListener {


    /**
     * Comes from the "folderPath" intent extra and is used as a LIKE prefix, so it must end with
     * "/". Given "/DCIM/Camera", the pattern "/DCIM/Camera%/%" would match "/DCIM/Camera/a.jpg"
     * and exclude it, leaving the grid empty.
     */
    public String folderPath;
    /**
     * Holds the rows shown in the grid, in reverse of the cursor order, once onCreate has finished
     * its query.
     */
    public ArrayList<PictureItem> images;

    public ActivityImageDisplayBinding binding;
    public AdLoader nativeAdLoader;

    /**
     * Loaded from "MyAppPreferences" in onCreate; when it is true no ad request is sent and the ad
     * container is hidden.
     */
    public boolean isPremium=false;


    @Override
    public void openImageViewer(PictureHolder pictureHolder, int position, ArrayList<PictureItem> images) {
        // The bundle copy matters because fragment arguments are kept in saved state, while
        // constructor arguments are lost if the system recreates the fragment.
        Fragment nextFragment = new PictureBrowserFragment(images,position);
        Bundle b = new Bundle();
        b.putParcelableArrayList("allImages", images);
        b.putInt("imagePosition", position);
        nextFragment.setArguments(b);
        // set enter/exit transitions on nextFragment
        Fade fade = new Fade();

        nextFragment.setEnterTransition(fade);
        nextFragment.setExitTransition(new Fade());
        FragmentManager fragmentManager =getSupportFragmentManager();


         FragmentTransaction transaction = null;
        transaction = fragmentManager.beginTransaction();
        View sharedElement = (pictureHolder.imageView);
        // Position 3 gives "3picture"; the view in the entering fragment must carry the same
        // transition name for the shared-element animation to pair up.
        String transitionName = position+"picture";

        transaction.addSharedElement(sharedElement,transitionName);
        // Replacing the grid and adding to the back stack lets the back button pop the browser and
        // bring the grid back.
        transaction.replace(R.id.displayContainer,
                    nextFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
ActivitySetup.prepare();

        super.onCreate(savedInstanceState);
        binding=ActivityImageDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window w = getWindow();
        // A custom status bar color only takes effect when the window draws the system bar
        // backgrounds and the translucent-status flag is off.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.app_color));

        // The shimmer placeholder runs until a native ad arrives. It also starts for premium
        // users, whose container is hidden later.
        binding.shimmerLayout.startShimmer();




        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        String res_title = sharedPreferences.getString("Language", "English");

        // For these four right-to-left language choices the back arrow is turned to point the
        // other way.
        if(res_title.equals("Urdu-\u0627\u0631\u062f\u0648") || res_title.equals("Arabic \u2013 \u0639\u0631\u0628\u064a") || res_title.equals("Persian \u2013 \u0641\u0627\u0631\u0633\u06cc") || res_title.equals("Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea") ){


            binding.back.setRotation(180);

        }



        SharedPreferences sharedPreferences1 = getSharedPreferences("MyAppPreferences", MODE_PRIVATE);
        // Retrieve the values with a default value if not found
        isPremium = sharedPreferences1.getBoolean("isPremiumPurchased", false);
        AdLoader.Builder builder;

        builder =
              new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

      builder.forNativeAd(

              nativeAd -> {
                  // The ad can arrive after the activity is gone; destroying it releases the ad
                  // instead of binding it to views that no longer exist.
                  if (isDestroyed()) {
                      nativeAd.destroy();
                      return;
                   }

                  NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                          .withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
                 // A loaded ad replaces the placeholder: the template shows it and the shimmer
                 // stops and is removed.
                 binding.myTemplate.setVisibility(View.VISIBLE);
                  binding.myTemplate.setStyles(styles);
                  binding.myTemplate.setNativeAd(nativeAd);
                  binding.shimmerLayout.stopShimmer();
                  binding.shimmerLayout.setVisibility(View.GONE);
              });

// Set the ad listener.
      builder.withAdListener(new NativeAdListener());

// Configure the ad options.

      builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
      nativeAdLoader = builder.build();


        // Only non-premium users send an ad request, so for premium users the forNativeAd callback
        // never fires.
        if(!isPremium) {
            binding.adView2.setVisibility(View.VISIBLE);


            nativeAdLoader.loadAd(new AdRequest.Builder().build());
        }
        else{
            binding.adView2.setVisibility(View.GONE);
        }

        // This runs the normal back handling and then plays a slide animation in place of the
        // default one.
        binding.back.setOnClickListener(v->{
            onBackPressed();
            overridePendingTransition(R.anim.slide_out_right,R.anim.slide_in_left);
        });

        binding.foldername.setText(getIntent().getStringExtra("folderName"));
        folderPath=getIntent().getStringExtra("folderPath");
        images=new ArrayList<PictureItem>();
        binding.recycler.addItemDecoration(new GridSpacingDecoration(this));
        // The list was created empty just above, so the MediaStore query below always runs during
        // onCreate.
        if (images.isEmpty()){
            binding.loader.setVisibility(View.VISIBLE);
            ArrayList<PictureItem> images1=new ArrayList<>();
            Cursor cursor;
            Uri galleryImageUrl = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // DATA gives the file path that the LIKE filter works on, while DISPLAY_NAME and SIZE
            // fill the name and size of each PictureItem.
            String[] projection = {MediaStore.MediaColumns.DATA,MediaStore.MediaColumns.DISPLAY_NAME,MediaStore.MediaColumns.SIZE};
            String whereCondition = MediaStore.Images.Media.DATA + " like ? and " + MediaStore.Images.Media.DATA + " not like ? ";
            // Paths that start with folderPath and have no further "/", so files in
            // "/DCIM/Camera/Sub" stay out of "/DCIM/Camera/".
            String[] selectionArg = {folderPath + "%", folderPath + "%/%"};
            // With a null sort order, rows come back in the provider's default order, which the
            // loop below reverses.
            cursor = getContentResolver().query(galleryImageUrl, projection, whereCondition, selectionArg, null);

            try{

                // Each row becomes a PictureItem with its name, path and size read as strings.
                cursor.moveToFirst();
                do{
                    PictureItem temp =new PictureItem();
                    temp.name=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    temp.path=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    temp.size=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));

                    images1.add(temp);



                }while(cursor.moveToNext());
                cursor.close();
                ArrayList<PictureItem> reSelection=new ArrayList<>();
                // The list is walked from its last index down to 0, so rows A, B, C become C, B,
                // A.
                for( int i = images1.size()-1 ; i > -1; i--){
                    reSelection.add(images1.get(i));
                }
                images1=reSelection;


            }catch (Exception e){
                e.printStackTrace();

            }finally {
                if (cursor != null) cursor.close();
            }
            images=images1;
            // The adapter gets the same list as images, and this activity is passed as both the
            // context and the listener.
            PictureAdapter myadapter = new PictureAdapter(images1, this,this);
            binding.recycler.setAdapter(myadapter);
            binding.loader.setVisibility(View.GONE);

        }


    }

    /**
     * This screen lists pictures, not folders, so no folder click reaches it.
     */
    @Override
    public void onFolderClick(String folderPath, String folderName) {

    }

    /**
     * Runs before onCreate, so the locale chosen here applies to every resource loaded afterwards,
     * including the layout inflated in onCreate.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        // Any stored label that matches no case below, such as the default "English", falls back
        // to "en".
        String languageCode = "en";


        // Preferences are read from newBase because this activity's own base context is not
        // attached yet at this point.
        SharedPreferences sharedPreferences1 = newBase.getSharedPreferences("preferences", MODE_PRIVATE);
        String res_title=sharedPreferences1.getString("Language","English");
        if (res_title != null) {
            switch (res_title) {
                case "Spanish -Espa\u00f1ol":

                    languageCode="es";
                    break;
                case "Malay -Melayu":

                    languageCode="ms";
                    break;
                case "Urdu-\u0627\u0631\u062f\u0648":
                    languageCode="ur";


                    break;
                case "French \u2013 Fran\u00e7ais":
                    languageCode="fr";



                    break;
                case "Japanese \u2013\u65e5\u672c":

                    languageCode="ja";

                    break;
                case "Arabic \u2013 \u0639\u0631\u0628\u064a":

                    languageCode="ar";

                    break;
                case "Chinese (Simplified) \u2013 \u4e2d\u56fd\u4eba":

                    languageCode="zh";


                    break;

                case "German \u2013 Deutsch":

                    languageCode="de";

                    break;

                case "Russian \u2013 \u0420\u0443\u0441\u0441\u043a\u0438\u0439":

                    languageCode="ru";

                    break;

                case "Portuguese \u2013 Portugu\u00eas":

                    languageCode="pt";

                    break;
                case "Italian \u2013Italiano":

                    languageCode="it";

                    break;

                case "Indonesian \u2013 bahasa Indonesia":

                    languageCode="in";

                    break;
                case "Afrikaans \u2013 Afrikaans":

                    languageCode="af";


                    break;
                case "Bengali - \u09ac\u09be\u0982\u09b2\u09be":

                    languageCode="bn";

                    break;
                case "Catalan \u2013catal\u00e0":

                    languageCode="ca";

                    break;
                case "Croatian \u2013 Cruatu":

                    languageCode="hr";

                    break;
                case "Czech \u2013 \u010de\u0161tina":

                    languageCode="cs";

                    break;

                case "Danish \u2013dansk":

                    languageCode="da";


                    break;
                case "Dutch \u2013Nederlands":

                    languageCode="nl";


                    break;

                case "Greek \u2013 \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac":

                    languageCode="el";


                    break;
                case "Filipino \u2013 Filipino":

                    languageCode="fil";


                    break;
                case "Persian \u2013 \u0641\u0627\u0631\u0633\u06cc":

                    languageCode="fa";


                    break;

                case "Estonian \u2013 eesti keel":

                    languageCode="et";


                    break;


                case "Turkish-T\u00fcrk":

                    languageCode="tr";


                    break;

                case "Vietnamese \u2013 Ti\u1ebfng Vi\u1ec7t":

                    languageCode="vi";


                    break;

                case "Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea":

                    languageCode="iw";


                    break;

                case "Finnish \u2013 Suomalainen":

                    languageCode="fi";


                    break;

                case "Hindi \u2013 \u0939\u093f\u0928\u094d\u0926\u0940":

                    languageCode="hi";


                    break;

                case "Bulgarian \u2013 \u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438":

                    languageCode="bg";


                    break;

                case "Ukrainian \u2013 \u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430":

                    languageCode="uk";


                    break;

                case "Thai \u2013 \u0e44\u0e17\u0e22":

                    languageCode="th";


                    break;

                case "Icelandic \u2013 \u00edslenskur":

                    languageCode="is";


                    break;

                case "Korean \u2013 \ud55c\uad6d\uc778":

                    languageCode="ko";


                    break;

                case "Slovenian \u2013 Sloven\u0161\u010dina":

                    languageCode="sl";


                    break;

                case "Romanian \u2013 Romena":

                    languageCode="ro";


                    break;

                case "Norwegian \u2013 norsk":

                    languageCode="no";


                    break;

                case "Swedish \u2013 svenska":

                    languageCode="sv";


                    break;

                case "Lithuanian \u2013 lietuvi\u0173":

                    languageCode="lt";


                    break;

                case "Latvian \u2013 latviski":

                    languageCode="lv";


                    break;

                case "Hungarian \u2013 Magyar":

                    languageCode="hu";


                    break;

                case "Polish \u2013 Polski":

                    languageCode="pl";


                    break;


            }


            // The wrapped context becomes the activity's base, so resource lookups follow
            // languageCode.
            super.attachBaseContext(LocaleContextWrapper.wrap(newBase, languageCode));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the placeholder animation if the ad never loaded while the screen was alive.
        binding.shimmerLayout.stopShimmer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the placeholder animation whenever the screen leaves the foreground, and nothing
        // shown here restarts it.
        binding.shimmerLayout.stopShimmer();
    }
}

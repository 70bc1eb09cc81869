package ui.picturebrowser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import core.ActivitySetup;

import gallery.PictureItem;
import gallery.ImageIndicatorListener;
import gallery.IndicatorAdapter;
import gallery.IndicatorHolder;

import java.util.ArrayList;
import java.util.Objects;

public final class PictureBrowserFragment extends Fragment implements ImageIndicatorListener {
    public ArrayList<PictureItem> images = new ArrayList<>();
    public ImageView backButton;
    public ViewPager imagePager;
    public int startPosition;
    public RecyclerView indicatorRecycler;
    public TemplateView nativeAdTemplate;

    public FrameLayout adContainer;

    public AdLoader nativeAdLoader;
    public boolean isPremiumPurchased = false;

    public ShimmerFrameLayout shimmerLayout;

    /**
     * startPos must be a valid index into images. Setup reads images.get(startPos), which throws
     * on an empty list.
     */
    public PictureBrowserFragment(ArrayList<PictureItem> images, int startPos) {
        this.images = images;
        this.startPosition = startPos;
    }

    /** The framework's form, used when it recreates the fragment; the pictures come from the arguments. */
    public PictureBrowserFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.bralator.screencast.screenmirroring.R.layout.picture_browser, container, false);

        Bundle b = getArguments();

        // Runs only when arguments exist. A missing "imagePosition" reads as 0, and "anim" must
        // hold a Context or the cast throws. The fields take the arguments, so a recreated
        // fragment shows the same pictures.
        if (b != null) {
            ArrayList mFiles = b.getParcelableArrayList("allImages");
            int position = b.getInt("imagePosition");
            images = mFiles;
            startPosition = position;
            Context anim = (Context) b.getSerializable("anim");
            ViewPager imgPager = (ViewPager) v.findViewById(com.bralator.screencast.screenmirroring.R.id.imagePager);
            ImagePagerAdapter imgAdapter = new ImagePagerAdapter(mFiles, anim);
            imgPager.setAdapter(imgAdapter);
            imgPager.setCurrentItem(position);
        }
        return v;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        ActivitySetup.prepare();

        // If this check fails, the whole setup is skipped and every view field stays null.
        if (isAdded()) {

            FragmentActivity activity = requireActivity();

            SharedPreferences sharedPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // "English" is used when no language has been saved.
            String selectedLanguage = sharedPreferences.getString("Language", "English");

            SharedPreferences Pref = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
            // Defaults to false, so ads are requested unless the flag was stored as true.
            isPremiumPurchased = Pref.getBoolean("isPremiumPurchased", false);

            nativeAdTemplate = (TemplateView) v.findViewById(com.bralator.screencast.screenmirroring.R.id.my_template);
            adContainer = (FrameLayout) v.findViewById(com.bralator.screencast.screenmirroring.R.id.adView2);

            shimmerLayout = (ShimmerFrameLayout) v.findViewById(com.bralator.screencast.screenmirroring.R.id.shimmer_layout);

            AdLoader.Builder builder = new AdLoader.Builder(requireContext(), "YOUR_AD_UNIT_ID");

            builder.forNativeAd(new NativeAdLoadedListener(this, activity));

            builder.withAdListener(new EmptyAdListener());

            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

            // The loader is built for premium users too; only the load request below is skipped
            // for them.
            nativeAdLoader = builder.build();

            if (!isPremiumPurchased) {
                adContainer.setVisibility(View.VISIBLE);
                nativeAdLoader.loadAd(new AdRequest.Builder().build());
            } else {
                adContainer.setVisibility(View.GONE);
            }


            imagePager = (ViewPager) v.findViewById(com.bralator.screencast.screenmirroring.R.id.imagePager);

            backButton = (ImageView) v.findViewById(com.bralator.screencast.screenmirroring.R.id.back);

            ImagePagerAdapter imgAdapter = new ImagePagerAdapter(images, getContext());
            imagePager.setAdapter(imgAdapter);
            // Keeps three pages on each side of the current one alive, trading memory for smoother
            // swiping.
            imagePager.setOffscreenPageLimit(3);

            // The adapter must be set first, or there is no item at this position to show.
            imagePager.setCurrentItem(startPosition);

            // Right-to-left languages get a mirrored back arrow
            if (selectedLanguage.equals("Urdu-\u0627\u0631\u062f\u0648")
                    || selectedLanguage.equals("Arabic \u2013 \u0639\u0631\u0628\u064a")
                    || selectedLanguage.equals("Persian \u2013 \u0641\u0627\u0631\u0633\u06cc")) {
                // Matching is exact, so stored language names must use these same spaces and dash
                // characters.
                backButton.setRotation(180f);
            }

            backButton.setOnClickListener(new BackClickListener(activity));

            indicatorRecycler = (RecyclerView) v.findViewById(com.bralator.screencast.screenmirroring.R.id.indicatorRecycler);
            // Fails fast if the layout has no indicatorRecycler.
            Objects.requireNonNull(indicatorRecycler);
            // A span count of 1 with horizontal orientation gives a single scrolling strip of
            // indicators.
            indicatorRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));

            RecyclerView.Adapter<IndicatorHolder> adapter = new IndicatorAdapter(images, getContext(), this);
            indicatorRecycler.setAdapter(adapter);

            // The start selection is set before the page listener is attached, so the listener
            // always finds a valid previous index to clear.
            images.get(startPosition).selected = true;
            selectedIndex = startPosition;

            adapter.notifyDataSetChanged();
            indicatorRecycler.scrollToPosition(startPosition);

            imagePager.addOnPageChangeListener(new PageChangeListener(this));

            // The strip's touches are not consumed here, so scrolling and taps still reach the
            // RecyclerView.
            indicatorRecycler.setOnTouchListener(new TouchPassThroughListener());
        }
    }

    /**
     * Stays -1 until setup marks the start page; after that it always indexes images.
     */
    public int selectedIndex = -1;

    @Override
    public final void onImageIndicatorClicked(int position) {
        // The pager's page listener then moves the strip's selection.
        imagePager.setCurrentItem(position);
    }

    public final class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public ArrayList<PictureItem> images;
        public Context context;

        public ImagePagerAdapter(ArrayList<PictureItem> images, Context context) {
            this.images = images;
            this.context = context;
        }

        @Override
        public final int getCount() {
            return images.size();
        }

        @Override
        public final boolean isViewFromObject(View v, Object o) {
            // Each page's key is the view returned from instantiateItem, so an identity check pairs them.
            return v == o;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated unattached and then added once by hand. Attaching it during
            // inflation as well would add it twice.
            View v = LayoutInflater.from(context).inflate(com.bralator.screencast.screenmirroring.R.layout.picture_browser_pager, container, false);

            ImageView image = (ImageView) v.findViewById(com.bralator.screencast.screenmirroring.R.id.image);
            PictureItem folderItem = images.get(position);
            Glide.with(context).load(folderItem.path).into(image);

            container.addView(v);
            return v;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object v) {
            // Removes the same view that instantiateItem added, keeping the container's child count in step with
            // the live pages.
            container.removeView((View) v);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        shimmerLayout.stopShimmer();
    }

    @Override
    public final void onPause() {
        super.onPause();
        shimmerLayout.stopShimmer();
    }


}

/*
 * Supplies the three onboarding pages to a ViewPager. Each page inflates the same slide layout and
 * fills it with the image and description at its position plus a fixed heading. images and
 * descriptions are parallel arrays and getCount follows images, so both must keep the same length.
 * For example, position 1 uses the second image and the second description.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralator.screencast.screenmirroring.R;

import androidx.viewpager.widget.PagerAdapter;

public final class OnboardingSlidesAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater inflater;

    public int[] images = {
            R.drawable.ic_img1,
            R.drawable.ic_img2,
            R.drawable.ic_img3
    };

    public int[] descriptions = {
            R.string.make_sure_your_phone_and_tv_or_wireless_adapter_connect_to_the_same_wifi_and_turn_off_vpn,
            R.string.enable_the_miracast_display_function_on_your_tv_you_need_to_enable_it_manually_on_some_devices_go_to_system_settings_to_check,
            R.string.click_the_connect_button_enable_the_wireless_displa_function_on_your_phone_and_wait_for_the_device_searching
    };


    public OnboardingSlidesAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, which instantiateItem returns. A reference
        // comparison therefore identifies the page.
        return view == (ConstraintLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is refreshed from the context on each call. With a null context, the
        // inflater from an earlier call is reused.
        if (context != null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // attachToRoot is false because the view is added to the container explicitly below, as
        // PagerAdapter requires.
        View view = inflater.inflate(R.layout.slides_layout, container, false);

        ImageView imageView = view.findViewById(R.id.slider_image);
        TextView heading = view.findViewById(R.id.slider_heading);
        TextView desc = view.findViewById(R.id.slider_desc);

        // If the layout lacks any of the three views, the page is still added but left unfilled.
        if(imageView != null && heading != null && desc != null){
            imageView.setImageResource(images[position]);
            heading.setText(R.string.how_to_use);
            desc.setText(descriptions[position]);
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that was returned as that position's key. The cast requires the
        // slide layout's root to be a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }
}

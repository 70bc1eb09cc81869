package ui.picturebrowser;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PictureBrowserFragment fragment;

    public PageChangeListener(PictureBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int i, float v, int pixels) {
    }

    @Override
    public final void onPageSelected(int i) {
        // -1 means nothing is selected yet, so there is no previous item to clear. Both branches
        // leave exactly one item flagged as selected.
        if (fragment.selectedIndex != -1) {
            fragment.images.get(fragment.selectedIndex).selected = false;
            fragment.selectedIndex = i;
            fragment.images.get(i).selected = true;

            // The whole indicator list is refreshed, then scrolled so the new page's indicator is
            // on screen.
            fragment.indicatorRecycler.getAdapter().notifyDataSetChanged();
            fragment.indicatorRecycler.scrollToPosition(i);
        } else {
            fragment.selectedIndex = i;
            fragment.images.get(i).selected = true;
            fragment.indicatorRecycler.getAdapter().notifyDataSetChanged();
            fragment.indicatorRecycler.scrollToPosition(i);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}

package com.denzcoskun.imageslider;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the image slider library, which no registry serves: only the state that the
 * auto-advance task reads and writes, the pager, the page index and the page count.
 */
public class ImageSlider {
    public ViewPager viewPager;
    public int currentPage;
    public int imageCount;
}

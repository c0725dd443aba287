/*
 * A ViewPager that owns its adapter. An inner PagerAdapter reads the urls list, creates one
 * ImageView per page when the pager asks for it, and removes that view when the pager drops the
 * page. setImagesUrl replaces the list contents and notifies the adapter, so callers only supply
 * addresses.
 */
package com.caltavio.app.view.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caltavio.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pictures from their addresses, one page each, swiped sideways.
 */
public class FlyBanner extends ViewPager {

    /**
     * The list is filled in place and never replaced, so the adapter set in the constructor keeps
     * reading the same list object.
     */
    private final List<String> urls = new ArrayList<>();

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by its ImageView, which instantiateItem returns as the page
                // object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(urls.get(position)).placeholder(R.mipmap.nodata_img).error(R.mipmap.nodata_img).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setImagesUrl(List<String> imagesUrl) {
        urls.clear();
        // A null argument leaves the banner empty instead of failing.
        if (imagesUrl != null) {
            urls.addAll(imagesUrl);
        }
        getAdapter().notifyDataSetChanged();
    }
}

/*
 * Shows the store's categories as two swipeable tabs, one for product categories and one for
 * activity categories, with a back button that closes the screen. Tabs and pages stay in step
 * through XTabLayout, and each tab's title comes from titles at the same index as its fragment in
 * list.
 */
package com.caltavio.app.store.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.store.fragment.ActClassifyFragment;
import com.caltavio.app.store.fragment.ProductClassifyFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreClassifyActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index-matched with list: position 0 is the product fragment and position 1 the activity
     * fragment.
     */
    private String[] titles = {"商品分类", "活动分类"};
    private List<Fragment> list;
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_classify);
        ButterKnife.bind(this);
        titleName.setText("店铺分类");
        initTablayout();
    }

    private void initTablayout() {
        list = new ArrayList<>();
        list.add(new ProductClassifyFragment());
        list.add(new ActClassifyFragment());
        // The adapter reads list when the pager asks for pages, so list must be filled before
        // setAdapter.
        myAdapter = new MyAdapter(getSupportFragmentManager());
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        viewpager.setAdapter(myAdapter);
        xtablayout.setupWithViewPager(viewpager);
        // Listeners in both directions keep the selected tab and the pager's current page in step,
        // alongside setupWithViewPager.
        xtablayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(viewpager));
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances made in initTablayout rather than creating new ones.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles and list having the same length, here two each.
            return titles[position];
        }
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}

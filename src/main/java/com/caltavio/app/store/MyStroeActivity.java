package com.caltavio.app.store;

import com.caltavio.app.store.fragment.StoreMineFragment;
import com.caltavio.app.view.activity.BasicFragmentActivity;

/**
 * The shop's home: the shop owner's screen for the "shop_id" it is opened with (the member's own
 * shop without it).
 */
public class MyStroeActivity extends BasicFragmentActivity<StoreMineFragment> {
}

package com.caltavio.app.store;

import com.caltavio.app.store.fragment.StoreSearchFragment;
import com.caltavio.app.view.activity.BasicFragmentActivity;

/**
 * Hosts the search of one shop's goods, for the "store_id" it is opened with.
 */
public class StoreSearchActivity extends BasicFragmentActivity<StoreSearchFragment> {
}

package com.caltavio.app.mine.activity;

import com.caltavio.app.mine.ProductCollectFragment;
import com.caltavio.app.view.activity.BasicFragmentActivity;

/**
 * Hosts the favourite goods, opened from the Mine screen.
 */
public class ProductCollectAct extends BasicFragmentActivity<ProductCollectFragment> {
}

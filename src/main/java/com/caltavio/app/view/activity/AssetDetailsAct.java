package com.caltavio.app.view.activity;

import com.caltavio.app.view.fragment.AssetDetailsFrag;

/**
 * @title 资产明细
 */
public class AssetDetailsAct extends BasicFragmentActivity<AssetDetailsFrag> {

}

package com.caltavio.app.store.fragment;

/**
 * The shop's campaign categories: the category list of the campaign kind.
 */
public class ActClassifyFragment extends ProductClassifyFragment {

    @Override
    int classType() {
        return 2;
    }
}

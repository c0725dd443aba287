/*
 * Fills the about screen's title and a version line, and wires the back icon to finish the host
 * activity; it makes no request and keeps no state.
 */
package com.caltavio.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.utils.AppTools;

/**
 * About: the app's name and version.
 */
public class GuanYuFrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guan_yu, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("关于我们");
        ((TextView) view.findViewById(R.id.about_version)).setText("版本号：" + AppTools.getVersion());
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return view;
    }
}

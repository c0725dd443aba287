/*
 * Shows the amounts from the recharge_prices string array as a plain list. Tapping one finishes
 * the host activity with RESULT_OK and the tapped string in the "price" extra, while the back icon
 * finishes it without setting a result.
 */
package com.caltavio.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.R;

/**
 * 选择金额: the amounts offered for a recharge; the one tapped goes back to the caller as "price".
 */
public class ChoosePriceFrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_price, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("选择金额");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // This is final because the item listener reads it later; the adapter shows the array in
        // order, so prices[position] is exactly the text the member tapped.
        final String[] prices = getResources().getStringArray(R.array.recharge_prices);
        ListView listView = view.findViewById(R.id.price_list);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, prices));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                // The extra carries the string as it is shown, not a parsed number, and it reaches
                // a caller only if that caller started this activity for a result.
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("price", prices[position]));
                getActivity().finish();
            }
        });
        return view;
    }
}

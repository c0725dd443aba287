/*
 * Shows one train's route summary and its seats as a list. The train comes from the intent extra
 * "seatsList" and a date string from "seatsDate". Each seat row is built with
 * CheckAllTicketListAdapter.seat, in the train's own seat order. A tap passes the whole train and
 * the tapped position to TrainTicketReServerActivity, which looks the seat up again by that index.
 */
package com.caltavio.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllTicketsBean;
import com.caltavio.app.utils.library.TimeUtils;
import com.caltavio.app.view.adapter.CheckAllTicketListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A train's seats and prices on the day ("seatsList", "seatsDate"); a tapped seat is booked
 * through TrainTicketReServerActivity.
 */
public class TrainCheCiDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        // The extra must be present and must be a CheckAllTicketsBean.DataBean. It is final so the
        // item-click listener below can capture it.
        final CheckAllTicketsBean.DataBean train = (CheckAllTicketsBean.DataBean) getIntent().getSerializableExtra("seatsList");
        ((TextView) findViewById(R.id.title_name)).setText(train.getTrainNumber() + " " + getIntent().getStringExtra("seatsDate"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.ticket_summary)).setText(train.getStartTime() + " " + train.getCurrentStartStationName() + " → "
                + train.getEndTime() + " " + train.getCurrentEndStationName() + "  " + TimeUtils.change(Integer.parseInt(train.getRunTime())));
        ListView seats = findViewById(R.id.ticket_list);
        // Rows are built in the same order as train.getSeats(), so a row's position equals its
        // seat index.
        seats.setAdapter(new ArrayAdapter<>(this, R.layout.item_ticket_line, rows(train.getSeats())));
        seats.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is sent, not the seat itself. The booking screen reads "seat"
                // as an index into this same train's seat list, so the row order here must match
                // it.
                startActivity(new Intent(TrainCheCiDetailActivity.this, TrainTicketReServerActivity.class)
                        .putExtra("train_trip_info", train).putExtra("seat", position));
            }
        });
    }

    /** The seats (cabins) as rows. */
    public static List<String> rows(List<CheckAllTicketsBean.SeatBean> seats) {
        // Builds one row per seat, in list order. An empty seat list gives an empty list, and the
        // ListView then shows nothing.
        List<String> rows = new ArrayList<>();
        for (CheckAllTicketsBean.SeatBean seat : seats) {
            rows.add(CheckAllTicketListAdapter.seat(seat));
        }
        return rows;
    }
}

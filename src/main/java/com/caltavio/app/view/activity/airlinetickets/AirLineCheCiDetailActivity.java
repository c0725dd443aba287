/*
 * Shows one flight passed as seatsList. The title is the flight number plus the seatsDate extra. A
 * summary gives the airline, times, stations and the per-person fuel and airport fee. The cabin
 * list is built from the flight's seats by TrainCheCiDetailActivity.rows, and tapping a cabin
 * opens AirLineTicketReServerActivity with the same flight and the tapped position as seat.
 */
package com.caltavio.app.view.activity.airlinetickets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllAirLineListBean;
import com.caltavio.app.view.activity.trainticket.TrainCheCiDetailActivity;

/**
 * A flight's cabins and prices on the day ("seatsList", "seatsDate", "item_id"); a tapped cabin is
 * booked through AirLineTicketReServerActivity.
 */
public class AirLineCheCiDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        final CheckAllAirLineListBean.DataBean flight = (CheckAllAirLineListBean.DataBean) getIntent().getSerializableExtra("seatsList");
        ((TextView) findViewById(R.id.title_name)).setText(flight.getFlightNo() + " " + getIntent().getStringExtra("seatsDate"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.ticket_summary)).setText(flight.getAirline() + "  " + flight.getStartTime() + " " + flight.getStartStation()
                + " → " + flight.getEndTime() + " " + flight.getEndStation() + "\n机建燃油 ￥" + flight.getFuel() + "/人");
        ListView cabins = findViewById(R.id.ticket_list);
        // The booking screen reads seats.get(seat), so the list position must equal the seat
        // index. That holds as long as rows yields one line per seat, in seat order.
        cabins.setAdapter(new ArrayAdapter<>(this, R.layout.item_ticket_line, TrainCheCiDetailActivity.rows(flight.getSeats())));
        cabins.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passing the whole flight object lets the booking screen rebuild the cabin choice
                // without another request.
                startActivity(new Intent(AirLineCheCiDetailActivity.this, AirLineTicketReServerActivity.class)
                        .putExtra("seatsList", flight).putExtra("seat", position));
            }
        });
    }
}

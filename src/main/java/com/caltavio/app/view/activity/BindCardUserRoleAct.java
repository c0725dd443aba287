/*
 * Lets the user pick one of three roles and returns the choice to the activity that started this
 * screen. The chujie, jiekuan and daichang views each write a role_type_name label and a role_type
 * of "1", "2" or "3" into the launching intent's extras, then return that intent with RESULT_OK
 * and finish. The back button leaves through ActivityUtils.pop, and this class sets no result on
 * that path. Views are bound after the layout is set and released in onDestroy.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;

//绑卡用户角色
public class BindCardUserRoleAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.chujie)
    LinearLayout chujie;
    @BindView(R.id.jiekuan)
    LinearLayout jiekuan;
    @BindView(R.id.daichang)
    LinearLayout daichang;

    private Unbinder bind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_sel);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        bind = ButterKnife.bind(this);
        titleName.setText("用户角色");



    }

    @OnClick({R.id.ic_back, R.id.chujie, R.id.jiekuan, R.id.daichang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(BindCardUserRoleAct.this);
                break;
            case R.id.chujie: //出借
                Intent intent = getIntent();

                // Reusing the incoming extras returns the caller's own keys along with the role
                // keys.
                Bundle bundle = intent.getExtras();

                bundle.putString("role_type_name", "出借角色");
                // For example, tapping chujie returns role_type "1" with the label 出借角色; the other
                // two branches do the same with "2" and "3".
                bundle.putString("role_type", "1");
                intent.putExtras(bundle);

                // The original launch intent is handed back as the result data before the screen
                // closes.
                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.jiekuan: //借款
                Intent intent2 = getIntent();

                Bundle bundle2 = intent2.getExtras();

                bundle2.putString("role_type_name", "借款角色");
                bundle2.putString("role_type", "2");
                intent2.putExtras(bundle2);

                setResult(RESULT_OK, intent2);
                finish();

                break;
            case R.id.daichang: //代偿
                Intent intent3 = getIntent();

                Bundle bundle3 = intent3.getExtras();

                bundle3.putString("role_type_name", "代偿角色");
                bundle3.putString("role_type", "3");
                intent3.putExtras(bundle3);

                setResult(RESULT_OK, intent3);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views; calling unbind twice on the same binding throws.
        bind.unbind();
    }
}

/*
 * Lets the user choose an account type and returns the choice to the activity that started this
 * screen. Each of the two options writes a display name and a code into the launching intent's
 * extras, returns that intent with RESULT_OK, and finishes. The back button leaves through
 * ActivityUtils.pop, and this class sets no result on that path.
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

//绑卡类型
public class BindCardAccountTypeAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.putong)
    LinearLayout putong;
    @BindView(R.id.qiye)
    LinearLayout qiye;

    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_account_type);



        // Must follow setContentView so that the bound views exist; titleName is filled in right
        // after.
        bind = ButterKnife.bind(this);
        titleName.setText("账户类型");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references; a binding can be unbound only once.
        bind.unbind();
    }

    @OnClick({R.id.ic_back, R.id.putong, R.id.qiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(BindCardAccountTypeAct.this);
                break;
            case R.id.putong:
                //普通用户
                Intent intent = getIntent();

                // Starting from the incoming extras keeps the caller's own keys in the result,
                // alongside the two keys added below.
                Bundle bundle = intent.getExtras();
                bundle.putString("account_type_name", "普通用户");
                // account_type holds the code for the chosen option, 200201 here and 200204 for
                // qiye, while account_type_name holds its label.
                bundle.putString("account_type", "200201");

                intent.putExtras(bundle);
                // The original launch intent itself becomes the result data, so the caller
                // receives everything it sent plus the choice.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.qiye:
                //企业用户
                Intent intent1 = getIntent();

                Bundle bundle1 = intent1.getExtras();
                bundle1.putString("account_type_name", "企业用户");
                bundle1.putString("account_type", "200204");
                intent1.putExtras(bundle1);
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }
}

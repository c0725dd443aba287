/*
 * Hosts MyXitongXiaoFrg as the root fragment of a Fragmentation SupportActivity, passing it the
 * "news_flag" extra (0 when absent). Fragment changes slide horizontally. When the back key is
 * pressed and the "type" extra is "overdue", back goes to MainActivity instead of the normal
 * fragment or activity handling.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.view.fragment.MyXitongXiaoFrg;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class XitongGonggaoAct extends SupportActivity {

    private int news_flag = 0;

    private int status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_announcement);
        if (getIntent() != null) {
            news_flag = getIntent().getIntExtra("news_flag", 0);
        }
        // If a MyXitongXiaoFrg is already present, for example restored after recreation, no
        // second root is loaded.
        if (findFragment(MyXitongXiaoFrg.class) == null) {
            loadRootFragment(R.id.f2_container, MyXitongXiaoFrg.newInstance(news_flag));
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 横向切换动画
        return new DefaultHorizontalAnimator();
    }




    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            String type = getIntent().getStringExtra("type");
            // Only the key-down event is intercepted. The activity calls push for MainActivity and
            // then pop for itself, and returning false keeps super from also handling the key.
            if ("overdue".equals(type)) {
                ActivityUtils.push(this,MainActivity.class);
                ActivityUtils.pop(this);
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

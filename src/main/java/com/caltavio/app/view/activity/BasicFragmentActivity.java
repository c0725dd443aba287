/*
 * Reads its fragment class from the type argument its subclass gives, builds it through a
 * no-argument constructor and adds it once to fragment_container.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;

import java.lang.reflect.ParameterizedType;

/**
 * Hosts one fragment: the type its subclass names, created with the intent's extras as its
 * arguments.
 */
public class BasicFragmentActivity<T extends Fragment> extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_fragment);
        // On re-creation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // Works only when the runtime class directly extends a parameterized form, such as X
            // extends BasicFragmentActivity<MyFragment>.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                Fragment fragment = (Fragment) type.newInstance();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

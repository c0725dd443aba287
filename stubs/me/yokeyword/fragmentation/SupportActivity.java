/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: an activity
 * that hosts its root fragment in a container, found again by its class. Only the members this app
 * calls; the fragment animator is kept and not drawn.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    private FragmentAnimator fragmentAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentAnimator = onCreateFragmentAnimator();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /** The fragment of that class this activity hosts, or null. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return fragmentClass.cast(getSupportFragmentManager().findFragmentByTag(fragmentClass.getName()));
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName()).commitNow();
    }
}

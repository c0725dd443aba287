/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation): a support fragment that a
 * SupportActivity can host.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
}

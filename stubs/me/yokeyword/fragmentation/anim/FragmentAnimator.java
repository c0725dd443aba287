/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation.anim): how fragments enter and leave.
 * Kept by the activity and not drawn here.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}

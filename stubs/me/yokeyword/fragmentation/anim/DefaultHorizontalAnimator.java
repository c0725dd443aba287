/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation.anim): sideways slides, not drawn here.
 */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}

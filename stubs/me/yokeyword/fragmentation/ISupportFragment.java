/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation): the type of a fragment that a
 * SupportActivity hosts.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}

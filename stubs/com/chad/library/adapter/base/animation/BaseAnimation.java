/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseAnimation (com.chad.library): the type of a row
 * animation; the app only passes null.
 */
package com.chad.library.adapter.base.animation;

public interface BaseAnimation {
}

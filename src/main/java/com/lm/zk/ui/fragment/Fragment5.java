/*
 * Support Fragment subclass with no members of its own.
 */
package com.lm.zk.ui.fragment;

import android.support.v4.app.Fragment;

public class Fragment5 extends Fragment {
}

/*
 * Integer ids for bindable names, passed as variableId to setVariable; none of the bindings shown
 * accept any.
 */
package com.lm.zk;

public class BR {
    public static final int _all = 0;
    public static final int Dialog = 1;
    public static final int content = 2;
    public static final int data = 3;
    public static final int downloadProgress = 4;
    public static final int icon = 5;
    public static final int info = 6;
}

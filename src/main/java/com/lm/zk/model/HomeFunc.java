/*
 * Immutable holder pairing a drawable icon and a display name with a Class, all fixed by the
 * constructor.
 */
package com.lm.zk.model;

import android.graphics.drawable.Drawable;

public class HomeFunc {
    private Drawable icon;
    private String name;
    private Class<?> target;

    public HomeFunc(Drawable icon, String name, Class<?> target) {
        this.icon = icon;
        this.name = name;
        this.target = target;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}

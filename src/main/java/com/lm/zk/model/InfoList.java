/*
 * Wrapper that lets Gson read a JSON object whose list key holds Info records.
 */
package com.lm.zk.model;

import java.util.ArrayList;

public class InfoList {
    public ArrayList<Info> list;
}

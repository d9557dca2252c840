/*
 * Declares an empty class with no fields or methods.
 */
package com.lm.zk.adapter;

public class DataListAdapter {
}

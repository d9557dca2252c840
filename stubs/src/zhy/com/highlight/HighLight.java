/*
 * Stand-in for the HighLight guide-overlay library: the app only declares a field of this type.
 */
package zhy.com.highlight;

public class HighLight {
}

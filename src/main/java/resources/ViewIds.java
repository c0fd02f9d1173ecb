/*
 * Declares three view ID constants, which callers compile in as values.
 */
package resources;

public final class ViewIds {

  public static final int viewA = 2131427330;

  public static final int viewB = 2131427354;

  public static final int viewC = 2131427366;
}

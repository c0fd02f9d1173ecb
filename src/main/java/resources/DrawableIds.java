/*
 * Declares four drawable ID constants. Java compiles their values directly into each caller.
 */
package resources;

public final class DrawableIds {

  public static final int drawableA = 2130837532;

  public static final int drawableB = 2130837533;

  public static final int drawableC = 2130837534;

  public static final int drawableD = 2130837535;
}

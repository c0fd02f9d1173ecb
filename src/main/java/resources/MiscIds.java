/*
 * Declares one int ID constant, whose value callers compile in directly.
 */
package resources;

public final class MiscIds {

  public static final int miscA = 2131755008;
}

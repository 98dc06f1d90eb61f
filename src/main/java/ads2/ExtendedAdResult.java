/*
 * Adds a mutable integer status field to AdResult.
 */
package ads2;

import ad.AdResult;

public final class ExtendedAdResult extends AdResult {
  public int status;
}

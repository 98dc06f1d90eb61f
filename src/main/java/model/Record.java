/*
 * Plain holder pairing an integer type code with a label and a value string.
 */
package model;

public final class Record {

  public int type;

  public String label;

  public String value;
}
